package com.briritix.util;

/**
 * Object identifier values held as public string constants.
 */
public class BriritixOIDs
{

    /**
     * Each field is a compile-time constant, so the compiler copies the literal into every class
     * that reads it. After changing a value, recompile all users, or they keep the old string. The
     * values are dotted-decimal object identifiers held as plain strings, so two of them match
     * only when the text is identical. A value built or read at run time should be compared with
     * equals rather than ==.
     */
    public final static String oid_quipuVersion = "0.9.2342.19200300.99.1.16";
    public final static String oid_protectedPassword = "0.9.2342.19200300.99.1.17";
    public final static String oid_entrySecurityPolicy = "0.9.2342.19200300.99.1.18";
    public final static String oid_dsaDefaultSecurityPolicy = "0.9.2342.19200300.99.1.19";
    public final static String oid_dsaPermittedSecurityPolicy = "0.9.2342.19200300.99.1.20";
    public final static String oid_inheritedAttribute = "0.9.2342.19200300.99.1.21";
    /**
     * Holds the same value as oid_inheritedAttribute. The two names are aliases, so a map keyed by
     * value keeps one entry for both, and a reverse lookup from value to name cannot tell which
     * name was meant. Change both lines together or the alias splits into two identifiers.
     */
    public final static String oid_iattr = "0.9.2342.19200300.99.1.21";
    public final static String oid_execVector = "0.9.2342.19200300.99.1.22";
    public final static String oid_relayDSA = "0.9.2342.19200300.99.1.23";
    public final static String oid_subordinateReference = "0.9.2342.19200300.99.1.25";
    public final static String oid_crossReference = "0.9.2342.19200300.99.1.26";
    public final static String oid_nonSpecificSubordinateReference = "0.9.2342.19200300.99.1.27";
    /**
     * Alias of oid_nonSpecificSubordinateReference with the identical value; keep the two in step.
     */
    public final static String oid_NSSR = "0.9.2342.19200300.99.1.27";
    public final static String oid_listenAddress = "0.9.2342.19200300.99.1.28";
    public final static String oid_cachedEDB = "0.9.2342.19200300.99.1.29";
    public final static String oid_masterEntries = "0.9.2342.19200300.99.1.30";
    public final static String oid_slaveEntries = "0.9.2342.19200300.99.1.31";
    public final static String oid_cacheEntries = "0.9.2342.19200300.99.1.32";
    public final static String oid_DSAControl = "0.9.2342.19200300.99.1.33";
    public final static String oid_openCall = "0.9.2342.19200300.99.1.34";
    public final static String oid_usageRate = "0.9.2342.19200300.99.1.35";
    public final static String oid_delegatedSubtree = "0.9.2342.19200300.99.1.62";
    public final static String oid_delegatingDSA = "0.9.2342.19200300.99.1.63";
    public final static String oid_delegate = "0.9.2342.19200300.99.1.64";
    public final static String oid_parentDN = "0.9.2342.19200300.99.1.67";
    public final static String oid_parentDNID = "0.9.2342.19200300.99.1.68";
    public final static String oid_extendedAccessControlList = "0.9.2342.19200300.99.1.69";
    /**
     * Alias of oid_extendedAccessControlList with the identical value; keep the two in step.
     */
    public final static String oid_xacl = "0.9.2342.19200300.99.1.69";
    public final static String oid_kerberosName = "1.3.6.1.4.1.250.1.32";
    /**
     * Alias of oid_kerberosName with the identical value; keep the two in step.
     */
    public final static String oid_krbName = "1.3.6.1.4.1.250.1.32";
    public final static String oid_labeledURL = "1.3.6.1.4.1.250.1.41";
    /**
     * Despite the near-identical name, this value (.57) differs from oid_labeledURL (.41). They
     * are two separate identifiers, not aliases, and must not be merged.
     */
    public final static String oid_labeledURI = "1.3.6.1.4.1.250.1.57";
    public final static String oid_mhsMaximumContentLength = "2.6.5.2.0";
    /**
     * Shares 2.6.5.2.0 with oid_mhsMaximumContentLength, so either name matches the same
     * attribute.
     */
    public final static String oid_mhsDeliverableContentLength = "2.6.5.2.0";
    public final static String oid_mhsDeliverableContentTypes = "2.6.5.2.1";
    public final static String oid_mhsExclusivelyAcceptableEits = "2.6.5.2.2";
    /**
     * Shares 2.6.5.2.2 with oid_mhsExclusivelyAcceptableEits. It is distinct from
     * oid_mhsAcceptableEits (.17) and oid_mhsUnacceptableEits (.18).
     */
    public final static String oid_mhsDeliverableEits = "2.6.5.2.2";
    public final static String oid_mhsDLMembers = "2.6.5.2.3";
    public final static String oid_mhsDLSubmitPermissions = "2.6.5.2.4";
    public final static String oid_mhsMessageStoreDN = "2.6.5.2.5";
    /**
     * Shares 2.6.5.2.5 with oid_mhsMessageStoreDN; keep the two in step.
     */
    public final static String oid_mhsMessageStoreName = "2.6.5.2.5";
    public final static String oid_mhsORAddresses = "2.6.5.2.6";
    public final static String oid_mhsPreferredDeliveryMethods = "2.6.5.2.7";
    public final static String oid_mhsSupportedAutomaticActions = "2.6.5.2.8";
    public final static String oid_mhsSupportedContentTypes = "2.6.5.2.9";
    public final static String oid_mhsSupportedAttributes = "2.6.5.2.10";
    /**
     * Shares 2.6.5.2.10 with oid_mhsSupportedAttributes, so the "Optional" name does not select a
     * different attribute.
     */
    public final static String oid_mhsSupportedOptionalAttributes = "2.6.5.2.10";
    public final static String oid_mhsSupportedMatchingRules = "2.6.5.2.11";
    public final static String oid_mhsDLArchiveService = "2.6.5.2.12";
    public final static String oid_mhsDLPolicy = "2.6.5.2.13";
    public final static String oid_mhsDLRelatedLists = "2.6.5.2.14";
    public final static String oid_mhsDLSubscriptionService = "2.6.5.2.15";
    public final static String oid_mhsORAddressesWithCapabilities = "2.6.5.2.16";
    public final static String oid_mhsAcceptableEits = "2.6.5.2.17";
    public final static String oid_mhsUnacceptableEits = "2.6.5.2.18";
    public final static String oid_mhsDeliverableClasses = "2.6.5.2.19";
    public final static String oid_dl_policy = "0.9.2342.19200300.103.1.3";
    public final static String oid_obsoletesDocument = "0.9.2342.19200300.102.1.3";
    public final static String oid_obsoletedByDocument = "0.9.2342.19200300.102.1.4";
    public final static String oid_updatesDocument = "0.9.2342.19200300.102.1.5";
    public final static String oid_updatedByDocument = "0.9.2342.19200300.102.1.6";
    public final static String oid_keywords = "0.9.2342.19200300.102.1.7";
    public final static String oid_subject = "0.9.2342.19200300.102.1.8";
    public final static String oid_abstract = "0.9.2342.19200300.102.1.9";
    public final static String oid_documentStore = "0.9.2342.19200300.102.1.10";
    public final static String oid_documentAuthorCommonName = "0.9.2342.19200300.102.1.11";
    /**
     * Alias of oid_documentAuthorCommonName with the identical value; keep the two in step.
     */
    public final static String oid_authorCN = "0.9.2342.19200300.102.1.11";
    public final static String oid_documentAuthorSurName = "0.9.2342.19200300.102.1.12";
    /**
     * Alias of oid_documentAuthorSurName with the identical value; keep the two in step.
     */
    public final static String oid_authorSN = "0.9.2342.19200300.102.1.12";
    public final static String oid_whoisIdent = "0.9.2342.19200300.102.1.13";
    public final static String oid_fipsStateNumericCode = "2.6.6.5.2.4.1";
    public final static String oid_fipsStateAlphaCode = "2.6.6.5.2.4.2";
    public final static String oid_fipsCountyNumericCode = "2.6.6.5.2.4.3";
    public final static String oid_fipsPlaceNumericCode = "2.6.6.5.2.4.4";
    /**
     * Holds the same value as oid_fipsPlaceNumericCode; keep the two in step.
     */
    public final static String oid_fips55 = "2.6.6.5.2.4.4";
    public final static String oid_ansiOrgNumericCode = "2.6.6.5.2.4.5";
    public final static String oid_addmdName = "2.6.6.5.2.4.6";
    /**
     * Holds the same value as oid_addmdName. It is distinct from oid_aDMDName, which sits under
     * the 1.3.6.1.4.1.453 arc.
     */
    public final static String oid_ad = "2.6.6.5.2.4.6";
    public final static String oid_nadfSearchGuide = "2.6.6.5.2.4.7";
    public final static String oid_supplementaryInformation = "2.6.6.5.2.4.8";
    public final static String oid_namingLink = "2.6.6.5.2.4.9";
    public final static String oid_reciprocalNamingLink = "2.6.6.5.2.4.10";
    public final static String oid_textTableKey = "1.3.6.1.4.1.453.7.1.2.1";
    public final static String oid_textTableValue = "1.3.6.1.4.1.453.7.1.2.2";
    public final static String oid_distinguishedNameTableKey = "1.3.6.1.4.1.453.7.1.2.3";
    public final static String oid_orAddressTableKey = "1.3.6.1.4.1.453.7.1.2.4";
    public final static String oid_aDMDName = "1.3.6.1.4.1.453.7.2.2.1";
    public final static String oid_mhsCN = "1.3.6.1.4.1.453.7.2.2.2";
    /**
     * Alias of oid_mhsCN with the identical value. The short and long forms in the pairs that
     * follow share values in the same way, so each pair must be changed together.
     */
    public final static String oid_mHSCommonName = "1.3.6.1.4.1.453.7.2.2.2";
    public final static String oid_mHS_DDA = "1.3.6.1.4.1.453.7.2.2.3";
    /**
     * Alias of oid_mHS_DDA with the identical value.
     */
    public final static String oid_mHSDomainDefinedAttributeType = "1.3.6.1.4.1.453.7.2.2.3";
    public final static String oid_mHS_DDV = "1.3.6.1.4.1.453.7.2.2.4";
    /**
     * Alias of oid_mHS_DDV with the identical value.
     */
    public final static String oid_mHSDomainDefinedAttributeValue = "1.3.6.1.4.1.453.7.2.2.4";
    public final static String oid_mHSNumericCountryName = "1.3.6.1.4.1.453.7.2.2.5";
    public final static String oid_mHS_O = "1.3.6.1.4.1.453.7.2.2.6";
    /**
     * Alias of oid_mHS_O with the identical value.
     */
    public final static String oid_mHSOrganizationName = "1.3.6.1.4.1.453.7.2.2.6";
    public final static String oid_mHS_OU = "1.3.6.1.4.1.453.7.2.2.7";
    /**
     * Alias of oid_mHS_OU with the identical value.
     */
    public final static String oid_mHSOrganizationalUnitName = "1.3.6.1.4.1.453.7.2.2.7";
    public final static String oid_pRMDName = "1.3.6.1.4.1.453.7.2.2.10";
    public final static String oid_mHSX121Address = "1.3.6.1.4.1.453.7.2.2.12";
    public final static String oid_mHSTerminalIDName = "1.3.6.1.4.1.453.7.2.2.13";
    public final static String oid_mHSNumericUserIdentifierName = "1.3.6.1.4.1.453.7.2.2.14";
    public final static String oid_mHSSurname = "1.3.6.1.4.1.453.7.2.2.15";
    public final static String oid_mHSGivenName = "1.3.6.1.4.1.453.7.2.2.16";
    public final static String oid_mHSInitials = "1.3.6.1.4.1.453.7.2.2.17";
    public final static String oid_mHSGenerationQualifier = "1.3.6.1.4.1.453.7.2.2.18";
    /**
     * Declared after .18 although its arc is .8. Only the value identifies it, and it is distinct
     * from oid_mHSX121Address (.12).
     */
    public final static String oid_mHSX121AddressObsolete = "1.3.6.1.4.1.453.7.2.2.8";
    public final static String oid_mhspn = "1.3.6.1.4.1.453.7.2.2.9";
    public final static String oid_accessMD = "1.3.6.1.4.1.453.7.3.2.1";
    public final static String oid_accessUnitsUsed = "1.3.6.1.4.1.453.7.3.2.2";
    public final static String oid_authoritativeAddress = "1.3.6.1.4.1.453.7.3.2.3";
    /**
     * Shares 1.3.6.1.4.1.453.7.3.2.3 with oid_authoritativeAddress. A value-keyed lookup cannot
     * separate the two names.
     */
    public final static String oid_subtreeInformation = "1.3.6.1.4.1.453.7.3.2.3";
    public final static String oid_badAddressSearchAttributes = "1.3.6.1.4.1.453.7.3.2.4";
    public final static String oid_badAddressSearchPoint = "1.3.6.1.4.1.453.7.3.2.5";
    public final static String oid_callingSelectorValidity = "1.3.6.1.4.1.453.7.3.2.7";
    public final static String oid_globalDomainID = "1.3.6.1.4.1.453.7.3.2.10";
    public final static String oid_initiatingRTSCredentials = "1.3.6.1.4.1.453.7.3.2.11";
    public final static String oid_initiatorAuthenticationRequirements = "1.3.6.1.4.1.453.7.3.2.12";
    public final static String oid_initiatorP1Mode = "1.3.6.1.4.1.453.7.3.2.13";
    public final static String oid_initiatorPullingAuthenticationRequirements = "1.3.6.1.4.1.453.7.3.2.14";
    public final static String oid_localAccessUnit = "1.3.6.1.4.1.453.7.3.2.15";
    public final static String oid_mTAName = "1.3.6.1.4.1.453.7.3.2.19";
    public final static String oid_mTAWillRoute = "1.3.6.1.4.1.453.7.3.2.21";
    public final static String oid_callingPresentationAddress = "1.3.6.1.4.1.453.7.3.2.22";
    public final static String oid_responderAuthenticationRequirements = "1.3.6.1.4.1.453.7.3.2.23";
    public final static String oid_responderP1Mode = "1.3.6.1.4.1.453.7.3.2.24";
    public final static String oid_responderPullingAuthenticationRequirements = "1.3.6.1.4.1.453.7.3.2.25";
    public final static String oid_respondingRTSCredentials = "1.3.6.1.4.1.453.7.3.2.26";
    public final static String oid_routingFailureAction = "1.3.6.1.4.1.453.7.3.2.27";
    public final static String oid_routingFilter = "1.3.6.1.4.1.453.7.3.2.28";
    public final static String oid_routingTreeList = "1.3.6.1.4.1.453.7.3.2.29";
    public final static String oid_subtreeDeliverableContentLength = "1.3.6.1.4.1.453.7.3.2.30";
    public final static String oid_subtreeDeliverableContentTypes = "1.3.6.1.4.1.453.7.3.2.31";
    public final static String oid_subtreeDeliverableEITs = "1.3.6.1.4.1.453.7.3.2.32";
    public final static String oid_supportingMTA = "1.3.6.1.4.1.453.7.3.2.33";
    public final static String oid_transportCommunity = "1.3.6.1.4.1.453.7.3.2.34";
    public final static String oid_uAName = "1.3.6.1.4.1.453.7.3.2.35";
    /**
     * Alias of oid_uAName with the identical value; keep the two in step.
     */
    public final static String oid_userName = "1.3.6.1.4.1.453.7.3.2.35";
    public final static String oid_polledMTAs = "1.3.6.1.4.1.453.7.3.2.37";
    public final static String oid_mTAInfo = "1.3.6.1.4.1.453.7.3.2.40";
    public final static String oid_supportedExtensions = "1.3.6.1.4.1.453.7.3.2.42";
    public final static String oid_supportedMTSExtensions = "1.3.6.1.4.1.453.7.3.2.43";
    public final static String oid_mTAsAllowedToPoll = "1.3.6.1.4.1.453.7.3.2.44";
    public final static String oid_bilateralTable = "1.3.6.1.4.1.453.7.3.2.45";
    public final static String oid_redirect = "1.3.6.1.4.1.453.7.3.2.46";
    public final static String oid_nonDeliveryInfo = "1.3.6.1.4.1.453.7.3.2.47";
    public final static String oid_dlEntryDN = "1.3.6.1.4.1.453.7.3.2.53";
    public final static String oid_redirectFilter = "1.3.6.1.4.1.453.7.3.2.54";
    public final static String oid_mhsUserGroup = "1.3.6.1.4.1.453.7.3.2.60";
    public final static String oid_mhsClosedUserGroup = "1.3.6.1.4.1.453.7.3.2.61";
    public final static String oid_nexusName = "1.3.6.1.4.1.453.7.3.2.70";
    public final static String oid_nexusData = "1.3.6.1.4.1.453.7.3.2.71";
    public final static String oid_nexusInactive = "1.3.6.1.4.1.453.7.3.2.72";
    /**
     * The entries from here to oid_nonDeliveryInfoObsolete use lower arcs (.6 to .36) than the
     * line above. Each still differs from every other value under 7.3.2, so adding a constant here
     * needs a check against the whole block, not just its neighbours.
     */
    public final static String oid_bodyPartConversionService = "1.3.6.1.4.1.453.7.3.2.6";
    public final static String oid_contentConversionService = "1.3.6.1.4.1.453.7.3.2.8";
    public final static String oid_filteredRedirect = "1.3.6.1.4.1.453.7.3.2.9";
    public final static String oid_mandatoryRedirect = "1.3.6.1.4.1.453.7.3.2.16";
    /**
     * Distinct from oid_mTAInfo (.40). Both names resolve to different attributes.
     */
    public final static String oid_mTAInfoObsolete = "1.3.6.1.4.1.453.7.3.2.18";
    public final static String oid_mTAUsedForConversion = "1.3.6.1.4.1.453.7.3.2.20";
    /**
     * Distinct from oid_nonDeliveryInfo (.47). Both names resolve to different attributes.
     */
    public final static String oid_nonDeliveryInfoObsolete = "1.3.6.1.4.1.453.7.3.2.36";
    public final static String oid_x400Domain = "1.3.6.1.4.1.453.7.6.2.1";
    public final static String oid_jNTMailSupport = "1.3.6.1.4.1.453.7.6.2.2";
    public final static String oid_pmulEMCON = "1.3.6.1.4.1.453.7.8.2.1";
    public final static String oid_pmulID = "1.3.6.1.4.1.453.7.8.2.2";
    public final static String oid_pmulUnicastAddress = "1.3.6.1.4.1.453.7.8.2.3";
    public final static String oid_pmulBandwidth = "1.3.6.1.4.1.453.7.8.2.4";
    public final static String oid_pmulAport = "1.3.6.1.4.1.453.7.8.2.10";
    public final static String oid_pmulDport = "1.3.6.1.4.1.453.7.8.2.11";
    public final static String oid_pmulRport = "1.3.6.1.4.1.453.7.8.2.12";
    public final static String oid_pmulTport = "1.3.6.1.4.1.453.7.8.2.13";
    public final static String oid_pmulAckRetransmit = "1.3.6.1.4.1.453.7.8.2.14";
    /**
     * Shares .14 with oid_pmulAckRetransmit. It is distinct from oid_pmulRetransmitDelay (.37), so
     * the similar names do not imply similar values.
     */
    public final static String oid_pmulRetransmit = "1.3.6.1.4.1.453.7.8.2.14";
    public final static String oid_pmulAckRespond = "1.3.6.1.4.1.453.7.8.2.15";
    public final static String oid_pmulAnnounceCount = "1.3.6.1.4.1.453.7.8.2.16";
    public final static String oid_pmulAnnounceInterval = "1.3.6.1.4.1.453.7.8.2.17";
    public final static String oid_pmulBackoffFactor = "1.3.6.1.4.1.453.7.8.2.18";
    public final static String oid_pmulConfigPoll = "1.3.6.1.4.1.453.7.8.2.19";
    public final static String oid_pmulCacheTime = "1.3.6.1.4.1.453.7.8.2.20";
    public final static String oid_pmulDynamicMulticastAddress = "1.3.6.1.4.1.453.7.8.2.21";
    public final static String oid_pmulEmconCount = "1.3.6.1.4.1.453.7.8.2.22";
    public final static String oid_pmulEmconInterval = "1.3.6.1.4.1.453.7.8.2.23";
    public final static String oid_pmulGlobalGroupAddress = "1.3.6.1.4.1.453.7.8.2.24";
    public final static String oid_pmulMulticastTTL = "1.3.6.1.4.1.453.7.8.2.25";
    public final static String oid_pmulLastPDU = "1.3.6.1.4.1.453.7.8.2.26";
    public final static String oid_pmulMaxMissing = "1.3.6.1.4.1.453.7.8.2.27";
    public final static String oid_pmulMaxRPDUSize = "1.3.6.1.4.1.453.7.8.2.28";
    public final static String oid_pmulMaxMsgSize = "1.3.6.1.4.1.453.7.8.2.29";
    public final static String oid_pmulMaxTPDUSize = "1.3.6.1.4.1.453.7.8.2.30";
    public final static String oid_pmulPreferDynamic = "1.3.6.1.4.1.453.7.8.2.31";
    public final static String oid_pmulStaticMulticastAddress = "1.3.6.1.4.1.453.7.8.2.32";
    public final static String oid_pmulUndefDataValidity = "1.3.6.1.4.1.453.7.8.2.33";
    public final static String oid_pmulWaitForReject = "1.3.6.1.4.1.453.7.8.2.34";
    public final static String oid_pmulWaitBeforeSend = "1.3.6.1.4.1.453.7.8.2.35";
    public final static String oid_pmulEndSession = "1.3.6.1.4.1.453.7.8.2.36";
    public final static String oid_pmulRetransmitDelay = "1.3.6.1.4.1.453.7.8.2.37";
    public final static String oid_pmulS5066host = "1.3.6.1.4.1.453.7.8.2.38";
    public final static String oid_pmulS5066multiplex = "1.3.6.1.4.1.453.7.8.2.39";
    public final static String oid_pmulS5066priority = "1.3.6.1.4.1.453.7.8.2.40";
    public final static String oid_pmulS5066rank = "1.3.6.1.4.1.453.7.8.2.41";
    public final static String oid_pmulS5066sap = "1.3.6.1.4.1.453.7.8.2.42";
    public final static String oid_pmulConnHost = "1.3.6.1.4.1.453.7.8.2.43";
    public final static String oid_pmulConnTimeout = "1.3.6.1.4.1.453.7.8.2.44";
    public final static String oid_pmulConnMaxPDU = "1.3.6.1.4.1.453.7.8.2.45";
    public final static String oid_pmulPreRegEMConState = "1.3.6.1.4.1.453.7.8.2.46";
    public final static String oid_pmulOldRegEMConState = "1.3.6.1.4.1.453.7.8.2.47";
    public final static String oid_pmulS5066ConnType = "1.3.6.1.4.1.453.7.8.2.48";
    public final static String oid_pmulPhysNetwork = "1.3.6.1.4.1.453.7.8.2.49";
    public final static String oid_pmulMaxLinkSpeed = "1.3.6.1.4.1.453.7.8.2.50";
    public final static String oid_pmulMinLinkSpeed = "1.3.6.1.4.1.453.7.8.2.51";
    public final static String oid_pmulTypicalLinkSpeed = "1.3.6.1.4.1.453.7.8.2.52";
    public final static String oid_pmulS5066ipclient = "1.3.6.1.4.1.453.7.8.2.53";
    public final static String oid_pmulWaitTransmit = "1.3.6.1.4.1.453.7.8.2.54";
    public final static String oid_pmulUseARQ = "1.3.6.1.4.1.453.7.8.2.55";
    public final static String oid_pmulS5066address = "1.3.6.1.4.1.453.7.8.2.56";
    public final static String oid_pmulS5066multicast = "1.3.6.1.4.1.453.7.8.2.57";
    public final static String oid_pmulAutoSet = "1.3.6.1.4.1.453.7.8.2.58";
    public final static String oid_p1HttpPort = "1.3.6.1.4.1.453.7.9.2.1";
    public final static String oid_p1HttpTimeout = "1.3.6.1.4.1.453.7.9.2.2";
    public final static String oid_p1HttpHost = "1.3.6.1.4.1.453.7.9.2.3";
    public final static String oid_p1HttpUsername = "1.3.6.1.4.1.453.7.9.2.4";
    public final static String oid_p1HttpPassword = "1.3.6.1.4.1.453.7.9.2.5";
    public final static String oid_p1HttpResponsibility = "1.3.6.1.4.1.453.7.9.2.6";
    public final static String oid_p1HttpGetURL = "1.3.6.1.4.1.453.7.9.2.7";
    public final static String oid_p1HttpPostURL = "1.3.6.1.4.1.453.7.9.2.8";
    public final static String oid_p1HttpContent = "1.3.6.1.4.1.453.7.9.2.9";
    public final static String oid_p1HttpMaxconn = "1.3.6.1.4.1.453.7.9.2.10";
    public final static String oid_p1HttpMaxproc = "1.3.6.1.4.1.453.7.9.2.11";
    public final static String oid_p1HttpConnect = "1.3.6.1.4.1.453.7.9.2.12";
    public final static String oid_p1HttpServer = "1.3.6.1.4.1.453.7.9.2.13";
    public final static String oid_p1HttpClient = "1.3.6.1.4.1.453.7.9.2.14";
    public final static String oid_p1HttpExtra = "1.3.6.1.4.1.453.7.9.2.15";
    /**
     * Numbering under this arc starts at .0, so conntype is .0 and listenport is .1.
     */
    public final static String oid_acp127conntype = "1.3.6.1.4.1.453.7.10.2.0";
    public final static String oid_acp127listenport = "1.3.6.1.4.1.453.7.10.2.1";
    public final static String oid_acp127localRi = "1.3.6.1.4.1.453.7.10.2.2";
    public final static String oid_acp127remoteRi = "1.3.6.1.4.1.453.7.10.2.3";
    public final static String oid_acp127rhost = "1.3.6.1.4.1.453.7.10.2.4";
    public final static String oid_acp127terminator = "1.3.6.1.4.1.453.7.10.2.5";
    public final static String oid_acp127stationid = "1.3.6.1.4.1.453.7.10.2.6";
}
