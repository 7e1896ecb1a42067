package com.briritix.util;

/**
 * Holds directory object identifiers as dotted-decimal strings, grouped by arc rather than in
 * numeric order. Each is a public static final String initialised from a literal, so it is a
 * compile-time constant: the compiler copies the value into every class that uses it. Changing a
 * value here only takes effect in callers once they are recompiled too. Since the values are plain
 * strings, any lookup against them must use the exact same text, with no leading zeros, spaces or
 * "oid." style prefix.
 */
public class BriritixOIDs
{

        public static final String oid_authorityRevocationList = "2.5.4.38";
        public static final String oid_certificateRevocationList = "2.5.4.39";
        public static final String oid_crossCertificatePair  = "2.5.4.40";
        public static final String  oid_name					= "2.5.4.41";
        public static final String oid_givenName				= "2.5.4.42";
        public static final String oid_initials					= "2.5.4.43";
        public static final String oid_generationQualifier		= "2.5.4.44";
        public static final String oid_saUniqueIdentifier		= "2.5.4.45";
        /**
         * Same value as oid_saUniqueIdentifier above, so the two names are interchangeable. Any
         * table keyed by OID value gets one entry for both. A reverse map from OID to name keeps
         * whichever of the two was inserted last.
         */
        public static final String oid_x500UniqueIdentifier		= "2.5.4.45";
        public static final String oid_dnQualifier				= "2.5.4.46";
        public static final String oid_enhancedSearchGuide		= "2.5.4.47";
        public static final String oid_protocolInformation		= "2.5.4.48";
        public static final String oid_distinguishedName		= "2.5.4.49";
        public static final String oid_uniqueMember				= "2.5.4.50";
        public static final String oid_houseIdentifier			= "2.5.4.51";
        public static final String oid_supportedAlgorithms		= "2.5.4.52";
        public static final String oid_deltaRevocationList		= "2.5.4.53";
        public static final String oid_dmdName					= "2.5.4.54";
        public static final String oid_defaultDirQop  			= "2.5.4.56";
        public static final String oid_attributeIntegrityInfo 	= "2.5.4.57";
        public static final String oid_attributeCertificateAttribute="2.5.4.58";
        public static final String oid_attributeCertificateRevocationList="2.5.4.59";
        public static final String oid_confKeyInfo				= "2.5.4.60";
        public static final String oid_aACertificate  		    = "2.5.4.61";
        public static final String oid_attributeDescriptorCertificate="2.5.4.62";
        public static final String oid_attributeAuthorityRevocationList="2.5.4.63";
        public static final String oid_familyInformation		= "2.5.4.64";
        public static final String oid_pseudonym				= "2.5.4.65";
        public static final String oid_communicationsService	= "2.5.4.66";
        public static final String oid_communicationsNetwork	= "2.5.4.67";
        public static final String oid_certificationPracticeStmt="2.5.4.68";
        public static final String oid_certificatePolicy		= "2.5.4.69";
        public static final String oid_pkiPath                  = "2.5.4.70";
        public static final String oid_privPolicy               = "2.5.4.71";
        public static final String oid_role               		= "2.5.4.72";
        public static final String oid_delegationPath   		= "2.5.4.73";
        public static final String oid_protPrivPolicy   		= "2.5.4.74";
        public static final String oid_clearance                = "2.5.4.55";
        
        /**
         * Everything from here to the SASL settings lies under 1.3.6.1.4.1, the private-enterprise
         * arc, rather than a standards arc. The blocks group values by topic, not by number, and
         * the numbers within a block are not contiguous.
         */
        public static final String oid_securityLabels		    = "1.3.6.1.4.1.453.16.2.157";
        public static final String oid_unsignedSecurityLabelInfo= "1.3.6.1.4.1.453.16.2.158";
        public static final String oid_rbacSecurityPolicy 		= "1.3.6.1.4.1.453.16.2.164";
        public static final String oid_sioPolicy 				= "1.3.6.1.4.1.453.26.2.1";
    	/**
    	 * Declared out of numeric order: .12 comes before .2 in this block, and .11 is near the
    	 * end. Sorting the lines as text would still not give numeric order, because "26.2.10"
    	 * sorts before "26.2.2" when compared as strings.
    	 */
    	public static final String oid_sioSecondaryPolicies		= "1.3.6.1.4.1.453.26.2.12";
        public static final String oid_sioClearance				= "1.3.6.1.4.1.453.26.2.2";
    	public static final String oid_sioLabel 				= "1.3.6.1.4.1.453.26.2.3";
        public static final String oid_sioLabelCatalog			= "1.3.6.1.4.1.453.26.2.4";
        public static final String oid_sioTransVerseMap			= "1.3.6.1.4.1.453.26.2.5";
        public static final String oid_sioServersMap			= "1.3.6.1.4.1.453.26.2.6";
        public static final String oid_sioDefaultLabel			= "1.3.6.1.4.1.453.26.2.7";
        public static final String oid_sioDefaultClearance		= "1.3.6.1.4.1.453.26.2.11";
        public static final String oid_sioClearanceCatalog		= "1.3.6.1.4.1.453.26.2.8";
        public static final String oid_xep258LabelCatalog		= "1.3.6.1.4.1.453.26.2.9";
        public static final String oid_sioReference				= "1.3.6.1.4.1.453.26.2.10";
        public static final String oid_spServiceName			= "1.3.6.1.4.1.453.27.2.0";
        public static final String oid_spVerifier				= "1.3.6.1.4.1.453.27.2.1";

        /**
         * The time and update entries in this block are not in numeric order either. For example,
         * .339, .341 and .342 appear between .303 and .304.
         */
        public static final String oid_briritixShadowError			= "1.3.6.1.4.1.453.16.2.300";
        public static final String oid_briritixCookie				= "1.3.6.1.4.1.453.16.2.301";
        public static final String oid_briritixLastUpdateTime		= "1.3.6.1.4.1.453.16.2.302";
        public static final String oid_briritixLastErrorTime		= "1.3.6.1.4.1.453.16.2.303";
        public static final String oid_briritixLastSuccessTime		= "1.3.6.1.4.1.453.16.2.339";
        public static final String oid_briritixForcedUpdateTime	= "1.3.6.1.4.1.453.16.2.341";
        public static final String oid_briritixForcedUpdateTotal	= "1.3.6.1.4.1.453.16.2.342";
        public static final String oid_briritixDSAName				= "1.3.6.1.4.1.453.16.2.304";
        public static final String oid_briritixAuditEnable			= "1.3.6.1.4.1.453.16.2.349";
        public static final String oid_briritixMonitorMode			= "1.3.6.1.4.1.453.16.2.400";
        public static final String oid_briritixChainPolicy			= "1.3.6.1.4.1.453.16.2.358";
        public static final String oid_briritixIgnoreSubComplete   = "1.3.6.1.4.1.453.16.2.429";
        public static final String oid_briritixServiceName			= "1.3.6.1.4.1.453.16.2.451";

        public static final String oid_availableGDAMs			= "1.3.6.1.4.1.453.16.2.340";
        public static final String oid_masterGDAMs				= "1.3.6.1.4.1.453.16.2.383";
        public static final String oid_shadowGDAMs				= "1.3.6.1.4.1.453.16.2.384";
        public static final String oid_briritixAgreementEnabled	= "1.3.6.1.4.1.453.16.2.305";
        public static final String oid_briritixAgreementID			= "1.3.6.1.4.1.453.16.2.306";
        public static final String oid_briritixShadowPrefix		= "1.3.6.1.4.1.453.16.2.307";
        public static final String oid_briritixShadowArea			= "1.3.6.1.4.1.453.16.2.308";
        public static final String oid_briritixSupplierInitiated	= "1.3.6.1.4.1.453.16.2.309";
        public static final String oid_briritixBeginTime			= "1.3.6.1.4.1.453.16.2.328";
        public static final String oid_briritixUpdateInterval		= "1.3.6.1.4.1.453.16.2.329";
        public static final String oid_briritixOtherTimes			= "1.3.6.1.4.1.453.16.2.330";
        public static final String oid_briritixWindowSize			= "1.3.6.1.4.1.453.16.2.331";
        public static final String oid_briritixOnChange			= "1.3.6.1.4.1.453.16.2.333";
        public static final String oid_briritixAgreementVersion	= "1.3.6.1.4.1.453.16.2.334";
        public static final String oid_briritixSupplierIsMaster	= "1.3.6.1.4.1.453.16.2.335";
        public static final String oid_briritixAttributeSelection	= "1.3.6.1.4.1.453.16.2.350";
        public static final String oid_briritixForbidAutoTotal		= "1.3.6.1.4.1.453.16.2.357";
        public static final String oid_briritixPermitIncrReplay	= "1.3.6.1.4.1.453.16.2.359";
        public static final String oid_briritixForbidModifyDN		= "1.3.6.1.4.1.453.16.2.404";
        public static final String oid_briritixShadowExclusions    = "1.3.6.1.4.1.453.16.2.387";

        public static final String oid_briritixFailoverContext     = "1.3.6.1.4.1.453.16.2.343";
        public static final String oid_briritixFailoverGroup       = "1.3.6.1.4.1.453.16.2.344";
        public static final String oid_briritixFailoverMaster      = "1.3.6.1.4.1.453.16.2.345";
        public static final String oid_briritixFailoverGdamID      = "1.3.6.1.4.1.453.16.2.346";
        public static final String oid_briritixFailoverIdentity    = "1.3.6.1.4.1.453.16.2.347";
        public static final String oid_briritixFailoverEnabled     = "1.3.6.1.4.1.453.16.2.348";
        public static final String oid_briritixFailoverTarget      = "1.3.6.1.4.1.453.16.2.386";
        /**
         * The last two lines of this block run .389 then .388. Nothing depends on that order.
         */
        public static final String oid_briritixFailoverStrictSyncOrdering = "1.3.6.1.4.1.453.16.2.389";
        public static final String oid_briritixRequireSignedModify        = "1.3.6.1.4.1.453.16.2.388";

        public static final String oid_briritixDISPSignCoShaUp     = "1.3.6.1.4.1.453.16.2.351";
        public static final String oid_briritixDISPSignShaUp       = "1.3.6.1.4.1.453.16.2.352";
        public static final String oid_briritixDISPSignSrShaUp     = "1.3.6.1.4.1.453.16.2.353";
        public static final String oid_briritixDSPSignArg          = "1.3.6.1.4.1.453.16.2.354";
        public static final String oid_briritixDSPSignRes          = "1.3.6.1.4.1.453.16.2.355";
        public static final String oid_briritixDAPSignModify       = "1.3.6.1.4.1.453.16.2.385";

        public static final String oid_briritixDAPIncludeCertificationPath = "1.3.6.1.4.1.453.16.2.390";
        public static final String oid_briritixDSPIncludeCertificationPath = "1.3.6.1.4.1.453.16.2.391";
        public static final String oid_briritixDISPIncludeCertificationPath = "1.3.6.1.4.1.453.16.2.392";
        public static final String oid_briritixDAPStrongTokenExpiry        = "1.3.6.1.4.1.453.16.2.393";
        public static final String oid_briritixDSPStrongTokenExpiry        = "1.3.6.1.4.1.453.16.2.394";
        public static final String oid_briritixDISPStrongTokenExpiry       = "1.3.6.1.4.1.453.16.2.395";
        public static final String oid_briritixDISPConnectionPolicy        = "1.3.6.1.4.1.453.16.2.464";
        public static final String oid_briritixDSPConnectionPolicy         = "1.3.6.1.4.1.453.16.2.465";

        public static final String oid_briritixDISPAuthModeISend      = "1.3.6.1.4.1.453.16.2.311";
        public static final String oid_briritixDISPPasswordISend      = "1.3.6.1.4.1.453.16.2.312";
        public static final String oid_briritixDISPAuthModesIExpect   = "1.3.6.1.4.1.453.16.2.313";
        public static final String oid_briritixDISPPasswordIExpect    = "1.3.6.1.4.1.453.16.2.314";

        public static final String oid_briritixDSPTrusted             = "1.3.6.1.4.1.453.16.2.317";

        public static final String oid_briritixDSPAuthModeISend       = "1.3.6.1.4.1.453.16.2.318";
        public static final String oid_briritixDSPPasswordISend       = "1.3.6.1.4.1.453.16.2.319";
        public static final String oid_briritixDSPAuthModesIExpect    = "1.3.6.1.4.1.453.16.2.320";
        public static final String oid_briritixDSPPasswordIExpect     = "1.3.6.1.4.1.453.16.2.321";
        public static final String oid_briritixDSPDegradeSimple       = "1.3.6.1.4.1.453.16.2.322";

        /**
         * The blank lines in this and the nearby blocks only separate topics. The numbering
         * carries on across them, with some values left unused between blocks; for example, .324
         * is not assigned here.
         */
        public static final String oid_briritixDSPDegradeStrong       = "1.3.6.1.4.1.453.16.2.323";

        public static final String oid_briritixDAPAuthModesIExpect    = "1.3.6.1.4.1.453.16.2.325";
        public static final String oid_briritixDAPDegradeSimple       = "1.3.6.1.4.1.453.16.2.326";
        public static final String oid_briritixDAPDegradeStrong       = "1.3.6.1.4.1.453.16.2.327";

        public static final String oid_briritixLDAPAuthModesIExpect   = "1.3.6.1.4.1.453.16.2.376";

        public static final String oid_briritixSASLGenericRule        = "1.3.6.1.4.1.453.16.2.360";
        public static final String oid_briritixSASLGSSAPIRule         = "1.3.6.1.4.1.453.16.2.361";
        public static final String oid_briritixSASLGenericDomain      = "1.3.6.1.4.1.453.16.2.362";
        public static final String oid_briritixSASLGSSAPIRealm        = "1.3.6.1.4.1.453.16.2.363";
        public static final String oid_briritixSASLGenericBase        = "1.3.6.1.4.1.453.16.2.364";
        public static final String oid_briritixSASLGSSAPIBase         = "1.3.6.1.4.1.453.16.2.365";
        public static final String oid_briritixSASLGenericNamingAttr  = "1.3.6.1.4.1.453.16.2.366";
        public static final String oid_briritixSASLGSSAPINamingAttr   = "1.3.6.1.4.1.453.16.2.367";
        public static final String oid_briritixSASLGenericDomainMatchAttr = "1.3.6.1.4.1.453.16.2.368";
        public static final String oid_briritixSASLGSSAPIRealmMatchAttr   = "1.3.6.1.4.1.453.16.2.369";
        public static final String oid_briritixSASLGenericUserMatchAttr   = "1.3.6.1.4.1.453.16.2.370";
        public static final String oid_briritixSASLGSSAPIUserMatchAttr    = "1.3.6.1.4.1.453.16.2.371";
        public static final String oid_briritixSASLGenericFullMatchAttr   = "1.3.6.1.4.1.453.16.2.372";
        public static final String oid_briritixSASLGSSAPIFullMatchAttr    = "1.3.6.1.4.1.453.16.2.373";
        public static final String oid_briritixSASLGenericUsers           = "1.3.6.1.4.1.453.16.2.377";
        public static final String oid_briritixSASLGSSAPIUsers            = "1.3.6.1.4.1.453.16.2.378";

        public static final String oid_briritixSASLMinSSF                 = "1.3.6.1.4.1.453.16.2.379";
        public static final String oid_briritixSASLMaxSSF                 = "1.3.6.1.4.1.453.16.2.380";
        public static final String oid_briritixSASLAllowPlain             = "1.3.6.1.4.1.453.16.2.381";
        public static final String oid_briritixSASLAllowAnonymous         = "1.3.6.1.4.1.453.16.2.382";


    public static final String oid_excludeAllCollectiveAttributes    = "2.5.18.0" ;
    public static final String    oid_createTimestamp               = "2.5.18.1" ;
    public static final String    oid_modifyTimestamp               = "2.5.18.2" ;
    public static final String   oid_creatorsName                    = "2.5.18.3" ;
    public static final String   oid_modifiersName                   = "2.5.18.4" ;
    public static final String    oid_administrativeRole                   = "2.5.18.5" ;
    public static final String    oid_subtreeSpecification                 = "2.5.18.6" ;
    public static final String    oid_collectiveExclusions                 = "2.5.18.7" ;
    public static final String    oid_subschemaTimestamp                   = "2.5.18.8"  ;
    public static final String    oid_hasSubordinates                      = "2.5.18.9"  ;
    public static final String    oid_subschemaSubentry                    = "2.5.18.10"  ;
    public static final String    oid_collectiveAttributeSubentries        = "2.5.18.12"  ;
    public static final String    oid_dITStructureRules                    = "2.5.21.1"  ;
    public static final String    oid_dITContentRules                      = "2.5.21.2"  ;
    public static final String    oid_matchingRules                        = "2.5.21.4"  ;
    public static final String    oid_attributeTypes                       = "2.5.21.5"  ;
    public static final String    oid_objectClasses                        = "2.5.21.6"  ;
    public static final String    oid_nameForms                            = "2.5.21.7"  ;
    public static final String    oid_matchingRuleUse                      = "2.5.21.8"  ;
    public static final String    oid_structuralObjectClass                = "2.5.21.9"  ;
    public static final String    oid_governingStructureRule               = "2.5.21.10"  ;

    /**
     * Entries under 2.5.24 are the standard access-control attribute types. Only .1 and .4 to .6
     * are listed.
     */
    public static final String    oid_accessControlScheme                  = "2.5.24.1"   ;
    public static final String    oid_prescriptiveACI                      = "2.5.24.4"   ;
    public static final String    oid_entryACI                             = "2.5.24.5"   ;
    public static final String    oid_subentryACI                          = "2.5.24.6"   ;

    /**
     * Entries under 2.5.12 are DSA operational attributes. Unlike the 2.5.18 group, this one
     * starts at .0.
     */
    public static final String    oid_dseType                              = "2.5.12.0"           ;
    public static final String    oid_myAccessPoint                        = "2.5.12.1"           ;
    public static final String    oid_superiorKnowledge                    = "2.5.12.2"           ;
    public static final String    oid_specificKnowledge                    = "2.5.12.3"           ;
    public static final String    oid_nonSpecificKnowledge                 = "2.5.12.4"           ;
    public static final String    oid_supplierKnowledge                    = "2.5.12.5"           ;
    public static final String    oid_consumerKnowledge                    = "2.5.12.6"           ;
    public static final String    oid_secondaryShadows                     = "2.5.12.7"           ;


    /**
     * This is the only constant under the 1.3.6.1.1 arc. It is kept apart from the enterprise-arc
     * blocks above.
     */
    public static final String    oid_entryUUID                             = "1.3.6.1.1.16.4";

    public static final String    oid_securityPolicyInformation             = "2.24.1.0";
    public static final String    oid_sdn801SecurityPolicyInformationFile  = "2.16.840.1.101.2.1.5.59";         /* SDN.801 conformant */

/*
 * USER Object Identifiers: uid, dc
 */
    public static final String    oid_userid                   = "0.9.2342.19200300.100.1.1";
    /**
     * Same value as oid_userid on the line above. The two names are aliases, so code matching
     * either one must expect the other.
     */
    public static final String    oid_uid                      = "0.9.2342.19200300.100.1.1";
    public static final String    oid_domainComponent			   = "0.9.2342.19200300.100.1.25";
    /**
     * Same value as oid_domainComponent. These are two names for one OID.
     */
    public static final String    oid_dc                       = "0.9.2342.19200300.100.1.25";
    public static final String    oid_textEncodedORaddress     = "0.9.2342.19200300.100.1.2";
    public static final String    oid_rfc822Mailbox            = "0.9.2342.19200300.100.1.3";
    /**
     * Same value as oid_rfc822Mailbox. The pair behave as one attribute when compared by OID
     * string.
     */
    public static final String    oid_mail                     = "0.9.2342.19200300.100.1.3";
    public static final String    oid_info                     = "0.9.2342.19200300.100.1.4";
    public static final String    oid_favouriteDrink           = "0.9.2342.19200300.100.1.5";
    /**
     * Same value as oid_favouriteDrink.
     */
    public static final String    oid_drink                    = "0.9.2342.19200300.100.1.5";
    public static final String    oid_roomNumber               = "0.9.2342.19200300.100.1.6";
    public static final String    oid_photo                    = "0.9.2342.19200300.100.1.7";
    public static final String    oid_userClass                = "0.9.2342.19200300.100.1.8";
    public static final String    oid_host                     = "0.9.2342.19200300.100.1.9";
    public static final String    oid_manager                  = "0.9.2342.19200300.100.1.10";
    public static final String    oid_documentIdentifier       = "0.9.2342.19200300.100.1.11";
    public static final String    oid_documentTitle            = "0.9.2342.19200300.100.1.12";
    public static final String    oid_documentVersion          = "0.9.2342.19200300.100.1.13";
    public static final String    oid_documentAuthor           = "0.9.2342.19200300.100.1.14";
    public static final String    oid_documentLocation         = "0.9.2342.19200300.100.1.15";
    public static final String    oid_homePhone                = "0.9.2342.19200300.100.1.20";
    public static final String    oid_secretary                = "0.9.2342.19200300.100.1.21";
    public static final String    oid_otherMailbox             = "0.9.2342.19200300.100.1.22";
    public static final String    oid_lastModifiedTime         = "0.9.2342.19200300.100.1.23";
    public static final String    oid_lastModifiedBy           = "0.9.2342.19200300.100.1.24";
    public static final String    oid_dNSRecord                = "0.9.2342.19200300.100.1.26";
    public static final String    oid_associatedDomain         = "0.9.2342.19200300.100.1.37";
    public static final String    oid_associatedName           = "0.9.2342.19200300.100.1.38";
    public static final String    oid_homePostalAddress        = "0.9.2342.19200300.100.1.39";
    public static final String    oid_personalTitle            = "0.9.2342.19200300.100.1.40";
    /**
     * Not an alias of oid_mobile below. This value is under the 102.1 sub-arc, while oid_mobile is
     * under 100.1, so the two strings never compare equal. oid_pagerTelephoneNumber and oid_pager
     * differ in the same way.
     */
    public static final String    oid_mobileTelephoneNumber    = "0.9.2342.19200300.102.1.1";
    public static final String    oid_mobile                   = "0.9.2342.19200300.100.1.41";
    public static final String    oid_pagerTelephoneNumber     = "0.9.2342.19200300.102.1.2";
    public static final String    oid_pager                    = "0.9.2342.19200300.100.1.42";
    /**
     * Not the same OID as oid_co below. This value is under 99.1, while oid_co is under 100.1.43.
     */
    public static final String    oid_friendlyCountryName      = "0.9.2342.19200300.99.1.8";
    public static final String    oid_co                       = "0.9.2342.19200300.100.1.43";
    public static final String    oid_uniqueIdentifier         = "0.9.2342.19200300.100.1.44";
    public static final String    oid_organizationalStatus     = "0.9.2342.19200300.100.1.45";
    public static final String    oid_janetMailbox             = "0.9.2342.19200300.100.1.46";
    public static final String    oid_mailPreferenceOption     = "0.9.2342.19200300.100.1.47";
    public static final String    oid_buildingName             = "0.9.2342.19200300.100.1.48";
    public static final String    oid_dSAQuality               = "0.9.2342.19200300.100.1.49";
    public static final String    oid_singleLevelQuality       = "0.9.2342.19200300.100.1.50";
    public static final String    oid_subtreeMinimumQuality    = "0.9.2342.19200300.100.1.51";
    public static final String    oid_subtreeMaximumQuality    = "0.9.2342.19200300.100.1.52";
    public static final String    oid_personalSignature        = "0.9.2342.19200300.100.1.53";
    public static final String    oid_dITRedirect              = "0.9.2342.19200300.100.1.54";
    /**
     * Under the 99.1 sub-arc, unlike its neighbours in the 100.1 list. Do not renumber it to
     * follow .54 or .56.
     */
    public static final String    oid_audio                    = "0.9.2342.19200300.99.1.24";
    public static final String    oid_documentPublisher        = "0.9.2342.19200300.100.1.56";
    public static final String    oid_searchACL                = "0.9.2342.19200300.100.1.57";
    /**
     * Same value as oid_searchACL. The short and long names map to one OID.
     */
    public static final String    oid_sacl                     = "0.9.2342.19200300.100.1.57";
    public static final String    oid_listACL                  = "0.9.2342.19200300.100.1.58";
    /**
     * Same value as oid_listACL.
     */
    public static final String    oid_lacl                     = "0.9.2342.19200300.100.1.58";
    public static final String    oid_authPolicy               = "0.9.2342.19200300.100.1.59";
    public static final String    oid_jpegPhoto                = "0.9.2342.19200300.100.1.60";

    /**
     * The 110.2 sub-arc starts here, numbered .1 to .7. It is separate from the 100.1 attribute
     * list above, even though some of its names look like general-purpose attributes.
     */
    public static final String    oid_thornACL                 = "0.9.2342.19200300.110.2.1";
    public static final String    oid_timeStamp                = "0.9.2342.19200300.110.2.2";
    public static final String    oid_ruleDescription          = "0.9.2342.19200300.110.2.3";
    public static final String    oid_objectDescription        = "0.9.2342.19200300.110.2.4";
    public static final String    oid_attributeDescription     = "0.9.2342.19200300.110.2.5";
    public static final String    oid_thornRule                = "0.9.2342.19200300.110.2.6";
    public static final String    oid_knowledgeReference       = "0.9.2342.19200300.110.2.7";


    /**
     * Entries from here to the end are under the 99.1 sub-arc. oid_friendlyCountryName (.8) and
     * oid_audio (.24) use the same sub-arc but are declared in the list above.
     */
    public static final String    oid_treeStructure        = "0.9.2342.19200300.99.1.1";

    public static final String    oid_accessControlList    = "0.9.2342.19200300.99.1.2";
    /**
     * Same value as oid_accessControlList, so the two names are interchangeable.
     */
    public static final String    oid_acl                  = "0.9.2342.19200300.99.1.2";

    public static final String    oid_eDBinfo              = "0.9.2342.19200300.99.1.3";

    public static final String    oid_masterDSA            = "0.9.2342.19200300.99.1.4";
    public static final String    oid_slaveDSA             = "0.9.2342.19200300.99.1.5";

    public static final String    oid_control              = "0.9.2342.19200300.99.1.15";

    /**
     * The control entries run in an unbroken sequence from .73 to .83. Adding one at .84 keeps the
     * sequence, but any other number must be checked against the rest of the 99.1 values in this
     * class.
     */
    public static final String    oid_dSASMUXControl       = "0.9.2342.19200300.99.1.73";
    public static final String    oid_applSMUXControl      = "0.9.2342.19200300.99.1.74";
    public static final String    oid_assocListControl     = "0.9.2342.19200300.99.1.75";
    public static final String    oid_fullSMUXControl      = "0.9.2342.19200300.99.1.76";
    public static final String    oid_dSAOPSMIBControl     = "0.9.2342.19200300.99.1.77";
    public static final String    oid_dSAENTMIBControl     = "0.9.2342.19200300.99.1.78";
    public static final String    oid_dSAINTMIBControl     = "0.9.2342.19200300.99.1.79";
    public static final String    oid_dSAFULLMIBControl    = "0.9.2342.19200300.99.1.80";
    public static final String    oid_aPPENTMIBControl     = "0.9.2342.19200300.99.1.81";
    public static final String    oid_aPPASSMIBControl     = "0.9.2342.19200300.99.1.82";
    public static final String    oid_aPPFULLMIBControl    = "0.9.2342.19200300.99.1.83";

}
