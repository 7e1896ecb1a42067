package com.briritix.util;

import java.util.HashMap;
import java.util.Properties;

/*
 * OID string constants for directory schema object classes.
 */
public class BriritixOIDs {

    /**
     * Every value here is a compile-time constant, so other classes compile the string into their
     * own code. Changing a value only reaches callers once they are recompiled. Compare values
     * with equals(), not ==.
     */
    public static final String oid_uniquelyIdentifiedUser =
            "1.2.840.113533.7.67.4";
    public static final String oid_simpleAuthObject =
            "1.2.840.113533.7.67.5";
    public static final String oid_qmMailUser =
            "1.2.840.113533.7.67.6";
    public static final String oid_rfc822MailUser =
            "1.2.840.113533.7.67.7";
    public static final String oid_trustTypes =
            "1.2.840.113533.7.67.8";
    public static final String oid_emailAddressUser =
            "1.2.840.113533.7.67.9";
    public static final String oid_cEPDevice =
            "1.2.840.113533.7.67.11";
    public static final String oid_pKCS10Device =
            "1.2.840.113533.7.67.12";
    public static final String oid_entrustRoamingUser =
            "1.2.840.113533.7.67.13";
    /**
     * Declaration order does not follow the last arc: .17 comes before .14, .15 and .16. Check the
     * whole group for clashes rather than trusting the sequence.
     */
    public static final String oid_entrustPolicyObject =
            "1.2.840.113533.7.67.17";
    public static final String oid_entrustDNQualifierUser =
            "1.2.840.113533.7.67.14";
    public static final String oid_entrustNamedObject =
            "1.2.840.113533.7.67.15";
    public static final String oid_uniquelyQualifiedObject =
            "1.2.840.113533.7.67.16";

    /**
     * Match these only as whole strings. "1.3.6.1.1.1.2.1" is a string prefix of
     * "1.3.6.1.1.1.2.10" through "1.3.6.1.1.1.2.15", so startsWith() would confuse shadowAccount
     * with nisObject and the others.
     */
    public static final String oid_posixAccount = "1.3.6.1.1.1.2.0";
    public static final String oid_shadowAccount = "1.3.6.1.1.1.2.1";
    public static final String oid_dcObject = "1.3.6.1.4.1.1466.344";
    public static final String oid_uidObject = "1.3.6.1.3.1";
    /**
     * This lives under a different arc from the 1.3.6.1.1.1.2 values beside it, so no prefix test
     * covers both.
     */
    public static final String oid_dsaShadowAccount = "1.3.6.1.4.1.453.10.4";

    public static final String oid_posixGroup = "1.3.6.1.1.1.2.2";
    public static final String oid_ipService = "1.3.6.1.1.1.2.3";
    public static final String oid_ipProtocol = "1.3.6.1.1.1.2.4";
    public static final String oid_oncRpc = "1.3.6.1.1.1.2.5";
    public static final String oid_ipHost = "1.3.6.1.1.1.2.6";
    public static final String oid_ipNetwork = "1.3.6.1.1.1.2.7";
    public static final String oid_nisNetgroup = "1.3.6.1.1.1.2.8";
    public static final String oid_nisMap = "1.3.6.1.1.1.2.9";
    public static final String oid_nisObject = "1.3.6.1.1.1.2.10";
    public static final String oid_ieee802Device = "1.3.6.1.1.1.2.11";
    public static final String oid_bootableDevice = "1.3.6.1.1.1.2.12";
    public static final String oid_nisKeyObject = "1.3.6.1.1.1.2.14";
    public static final String oid_nisDomainObject = "1.3.6.1.1.1.2.15";

    public static final String oid_krb5Principal = "1.3.6.1.4.1.5322.10.2.1";
    public static final String oid_krb5Realm = "1.3.6.1.4.1.5322.10.2.3";

    /**
     * The Kerberos values differ only in the second-to-last arc (6.N.1). A slip in N yields
     * another valid-looking OID from this same list, not a parse error.
     */
    public static final String oid_krbContainer = "2.16.840.1.113719.1.301.6.1.1";
    public static final String oid_krbRealmContainer = "2.16.840.1.113719.1.301.6.2.1";
    public static final String oid_krbService = "2.16.840.1.113719.1.301.6.3.1";
    public static final String oid_krbKdcService = "2.16.840.1.113719.1.301.6.4.1";
    public static final String oid_krbPwdService = "2.16.840.1.113719.1.301.6.5.1";
    public static final String oid_krbPrincipalAux = "2.16.840.1.113719.1.301.6.8.1";
    public static final String oid_krbPrincipal = "2.16.840.1.113719.1.301.6.9.1";
    public static final String oid_krbPrincRefAux = "2.16.840.1.113719.1.301.6.11.1";
    public static final String oid_krbAdmService = "2.16.840.1.113719.1.301.6.13.1";
    public static final String oid_krbPwdPolicy = "2.16.840.1.113719.1.301.6.14.1";
    public static final String oid_krbTicketPolicyAux = "2.16.840.1.113719.1.301.6.16.1";
    public static final String oid_krbTicketPolicy = "2.16.840.1.113719.1.301.6.17.1";
    
    /**
     * The two password policy values sit under unrelated arcs. A check for one never matches the
     * other.
     */
    public static final String oid_pwdPolicy = "1.3.6.1.4.1.42.2.27.8.2.1";
    public static final String oid_pwdPolicy2 = "1.3.6.1.4.1.453.16.1.2";
    public static final String oid_pwdExcludableObject = "1.3.6.1.4.1.453.16.1.4";
    /**
     * Within 1.3.6.1.4.1.453.16.1, this file takes arcs 1 through 11 and 130 through 139. A new
     * value under this arc must avoid all of them.
     */
    public static final String oid_pwdHashSchemePolicy = "1.3.6.1.4.1.453.16.1.1";
    public static final String oid_accountLockableObject = "1.3.6.1.4.1.453.16.1.3";
    public static final String oid_clearanceObject = "1.3.6.1.4.1.453.16.1.5";

    public static final String oid_sioClearanceObject = "1.3.6.1.4.1.453.26.1.1";
    public static final String oid_sioLabelObject = "1.3.6.1.4.1.453.26.1.2";
    public static final String oid_sioNodeObject = "1.3.6.1.4.1.453.26.1.3";
    public static final String oid_sioServiceObject = "1.3.6.1.4.1.453.26.1.4";
    public static final String oid_sioServerObject = "1.3.6.1.4.1.453.26.1.5";
    public static final String oid_sioLabelCatalogObject = "1.3.6.1.4.1.453.26.1.6";
    public static final String oid_xep258LabelCatalogObject = "1.3.6.1.4.1.453.26.1.7";

    public static final String oid_securedServiceObject = "1.3.6.1.4.1.453.27.1.1";

    public static final String oid_oda_profile = "1.2.826.0.1089.10.2.0";
    public static final String oid_deep_secure_policies = "1.2.826.0.1089.10.2.1";
    public static final String oid_deep_secure_sophos_virus_updates = "1.2.826.0.1089.10.2.2";

    public static final String oid_DUAConfigProfile = "1.3.6.1.4.1.11.1.3.1.2.5";


    public static final String oid_cmuSaslUser = "1.3.6.1.4.1.3.8.1.2.1";
    /**
     * Within 1.3.6.1.4.1.453.24.1, this file takes every arc from 1 through 26. This one is 5, and
     * the rest are further down.
     */
    public static final String oid_untypedObject = "1.3.6.1.4.1.453.24.1.5";

    public static final String oid_inetLocalMailRecipient = "2.16.840.1.113730.3.2.147";
    public static final String oid_SolarisNamingProfile = "1.3.6.1.4.1.42.2.27.5.2.7";
    public static final String oid_mailGroup = "2.16.840.1.113730.3.2.4";
    public static final String oid_nisMailAlias = "1.3.6.1.4.1.42.2.27.1.2.5";
    public static final String oid_nisNetId = "1.3.6.1.4.1.42.2.27.1.2.6";
    public static final String oid_SolarisAuditUser = "1.3.6.1.4.1.42.2.27.5.2.2";
    public static final String oid_SolarisUserAttr = "1.3.6.1.4.1.42.2.27.5.2.3";
    public static final String oid_SolarisAuthAttr = "1.3.6.1.4.1.42.2.27.5.2.4";
    public static final String oid_SolarisProfAttr = "1.3.6.1.4.1.42.2.27.5.2.5";
    public static final String oid_SolarisExecAttr = "1.3.6.1.4.1.42.2.27.5.2.6";
    public static final String oid_SolarisProject = "1.3.6.1.4.1.42.2.27.5.2.1";

    public static final String oid_mtMTAUserTailoringObject = "1.3.6.1.4.1.453.17.3.1.1";

    /**
     * These values follow the pattern 0.0.8.350.1.1.N.2.1, where only N differs. commObject uses
     * N=2 and commURIObject uses N=1, so the two are easy to swap by mistake.
     */
    public static final String oid_commObject = "0.0.8.350.1.1.2.2.1";
    public static final String oid_commURIObject = "0.0.8.350.1.1.1.2.1";
    public static final String oid_genericIdentity = "0.0.8.350.1.1.7.2.1";
    public static final String oid_h235Identity = "0.0.8.350.1.1.4.2.1";
    public static final String oid_h320Identity = "0.0.8.350.1.1.5.2.1";
    public static final String oid_h323Identity = "0.0.8.350.1.1.3.2.1";
    public static final String oid_SIPIdentity = "0.0.8.350.1.1.6.2.1";
    public static final String oid_callPreferenceObject = "0.0.8.350.1.1.8.2.1";
    public static final String oid_XmppURIObject = "0.0.8.350.1.1.9.2.1";
    
    public static final String oid_duaMiscData = "1.3.6.1.4.1.453.16.4.0";

    public static final String oid_mobileTelephoneNumberAux = "1.3.6.1.4.1.453.16.1.6";
    public static final String oid_pagerAux = "1.3.6.1.4.1.453.16.1.7";
    public static final String oid_mailAux = "1.3.6.1.4.1.453.16.1.8";
    public static final String oid_jidAux = "1.3.6.1.4.1.453.16.1.9";
    public static final String oid_telephoneNumberAux = "1.3.6.1.4.1.453.16.1.10";
    public static final String oid_cnAux = "1.3.6.1.4.1.453.16.1.11";

    public static final String oid_authPasswordObject = "1.3.6.1.4.1.4203.1.4.7";

    /**
     * The last arcs here, and in the next two groups, are not in declaration order: 130, 131, 136,
     * then 132 to 134, then 138, 139, 137.
     */
    public static final String oid_briritixHTTPResource = "1.3.6.1.4.1.453.16.1.130";
    public static final String oid_briritixOCSPService = "1.3.6.1.4.1.453.16.1.131";
    public static final String oid_briritixOCSPResponseCache = "1.3.6.1.4.1.453.16.1.136";

    public static final String oid_briritixMESHConfiguration = "1.3.6.1.4.1.453.16.1.132";
    public static final String oid_briritixMESHAgreementReport = "1.3.6.1.4.1.453.16.1.133";
    public static final String oid_briritixMESHServerReport = "1.3.6.1.4.1.453.16.1.134";
    
    public static final String oid_briritixSchemaRoot = "1.3.6.1.4.1.453.16.1.138";
    public static final String oid_briritixSubschema = "1.3.6.1.4.1.453.16.1.139";
    public static final String oid_inetOrgRole = "1.3.6.1.4.1.453.16.1.137";

    public static final String oid_briritixCobaltRole = "1.3.6.1.4.1.453.16.8.1";
    public static final String oid_briritixCobaltDomain = "1.3.6.1.4.1.453.16.8.2";
    public static final String oid_briritixCobaltObjectTypeOC = "1.3.6.1.4.1.453.16.8.4";

    public static final String oid_plaACP127 = "2.16.840.1.101.2.2.3.47";
    public static final String oid_secure_user = "2.16.840.1.101.2.1.4.13";
    public static final String oid_securePkiUser = "2.16.840.1.101.2.2.3.66";
    public static final String oid_plaData = "2.16.840.1.101.2.2.3.26";

    public static final String oid_cadACP127 = "2.16.840.1.101.2.2.3.28";
    public static final String oid_mLA = "2.16.840.1.101.2.2.3.31";
    public static final String oid_orgACP127 = "2.16.840.1.101.2.2.3.34";
    public static final String oid_plaCollectiveACP127 = "2.16.840.1.101.2.2.3.35";
    public static final String oid_routingIndicator = "2.16.840.1.101.2.2.3.37";
    public static final String oid_sigintPLA = "2.16.840.1.101.2.2.3.38";
    public static final String oid_sIPLA = "2.16.840.1.101.2.2.3.39";
    public static final String oid_spotPLA = "2.16.840.1.101.2.2.3.40";
    public static final String oid_taskForceACP127 = "2.16.840.1.101.2.2.3.41";
    public static final String oid_tenantACP127 = "2.16.840.1.101.2.2.3.42";

    public static final String oid_aliasCommonName = "2.16.840.1.101.2.2.3.52";
    public static final String oid_aliasOrganizationalUnit = "2.16.840.1.101.2.2.3.53";
    public static final String oid_distributionCodesHandled = "2.16.840.1.101.2.2.3.54";
    public static final String oid_distributionCodeDescription = "2.16.840.1.101.2.2.3.55";

    public static final String oid_plaUser = "2.16.840.1.101.2.2.3.56";
    public static final String oid_addressList = "2.16.840.1.101.2.2.3.57";
    public static final String oid_altSpellingACP127 = "2.16.840.1.101.2.2.3.58";
    public static final String oid_messagingGateway = "2.16.840.1.101.2.2.3.59";
    public static final String oid_network = "2.16.840.1.101.2.2.3.60";
    public static final String oid_networkInstructions = "2.16.840.1.101.2.2.3.61";
    public static final String oid_otherContactInformation = "2.16.840.1.101.2.2.3.62";
    public static final String oid_releaseAuthorityPerson = "2.16.840.1.101.2.2.3.63";

    public static final String oid_mLAgent = "2.16.840.1.101.2.2.3.64";
    public static final String oid_releaseAuthorityPersonA = "2.16.840.1.101.2.2.3.65";
    public static final String oid_dSSCSPLA = "2.16.840.1.101.2.2.3.67";
    public static final String oid_aCPNetworkEdB = "2.16.840.1.101.2.2.3.68";
    public static final String oid_aCPNetworkInstructionsEdB = "2.16.840.1.101.2.2.3.69";

    public static final String oid_ukms = "2.16.840.1.101.2.1.4.16";

    public static final String oid_aCPAddressList = "2.16.840.1.101.2.2.3.70";
    public static final String oid_aCPAliasCommonName = "2.16.840.1.101.2.2.3.71";
    public static final String oid_aCPAliasOrganizationalUnit = "2.16.840.1.101.2.2.3.72";
    public static final String oid_aCPDevice = "2.16.840.1.101.2.2.3.73";
    public static final String oid_aCPDistributionCodeDescription = "2.16.840.1.101.2.2.3.74";
    public static final String oid_aCPGroupOfNames = "2.16.840.1.101.2.2.3.75";
    public static final String oid_aCPLocality = "2.16.840.1.101.2.2.3.76";
    public static final String oid_aCPOrganization = "2.16.840.1.101.2.2.3.77";
    /**
     * This value is .103 even though it sits between .77 and .78. Declaration order in this group
     * says nothing about the value.
     */
    public static final String oid_aCPOrganizationalLocation = "2.16.840.1.101.2.2.3.103";
    public static final String oid_aCPOrganizationalPerson = "2.16.840.1.101.2.2.3.78";
    public static final String oid_aCPOrganizationalRole = "2.16.840.1.101.2.2.3.79";
    public static final String oid_aCPOrganizationalUnit = "2.16.840.1.101.2.2.3.80";
    public static final String oid_aCPDistributionCodesHandled = "2.16.840.1.101.2.2.3.81";
    public static final String oid_aCPMhsCapabilitiesInformation = "2.16.840.1.101.2.2.3.82";
    public static final String oid_aCPOtherContactInformation = "2.16.840.1.101.2.2.3.83";
    public static final String oid_aCPPlaUser = "2.16.840.1.101.2.2.3.84";
    public static final String oid_aCPCRLDistributionPoint = "2.16.840.1.101.2.2.3.85";
    public static final String oid_aCPSecurePKIUser = "2.16.840.1.101.2.2.3.86";

    public static final String oid_aCPPlaACP127 = "2.16.840.1.101.2.2.3.98";
    public static final String oid_aCPPlaData = "2.16.840.1.101.2.2.3.99";
    public static final String oid_aCPAltSpellingACP127 = "2.16.840.1.101.2.2.3.87";
    public static final String oid_aCPCadACP127 = "2.16.840.1.101.2.2.3.88";
    public static final String oid_aCPDSSCSPLA = "2.16.840.1.101.2.2.3.89";
    public static final String oid_aCPOrgACP127 = "2.16.840.1.101.2.2.3.90";
    public static final String oid_aCPPLACollectiveACP127 = "2.16.840.1.101.2.2.3.91";
    public static final String oid_aCPRoutingIndicator = "2.16.840.1.101.2.2.3.92";
    public static final String oid_aCPSigIntPLA = "2.16.840.1.101.2.2.3.93";
    public static final String oid_aCPSIPLA = "2.16.840.1.101.2.2.3.94";
    public static final String oid_aCPSpotPLA = "2.16.840.1.101.2.2.3.95";
    public static final String oid_aCPTaskForceACP127 = "2.16.840.1.101.2.2.3.96";
    public static final String oid_aCPTenantACP127 = "2.16.840.1.101.2.2.3.97";

    public static final String oid_aCPEntryAdmin = "2.16.840.1.101.2.2.3.102";
    public static final String oid_aCPEntryCharacteristics = "2.16.840.1.101.2.2.3.104";
    public static final String oid_aCPFunctDesc = "2.16.840.1.101.2.2.3.101";
    public static final String oid_aCPPrivilege = "2.16.840.1.101.2.2.3.105";
    public static final String oid_aCPAccessControlEntity = "2.16.840.1.101.2.2.3.106";
    public static final String oid_aCPSecurityPolicyEntity = "2.16.840.1.101.2.2.3.107";

    // ATN

    public static final String oid_atn_AmhsUser = "1.3.27.7.0.1";
    /**
     * Each ATN value appears under two names, one camelCase and one with underscores, carrying the
     * same string. Any map keyed by OID can keep only one name per value, so reverse lookup
     * returns one of the two spellings, not both.
     */
    public static final String oid_atn_amhs_user = "1.3.27.7.0.1";
    public static final String oid_atn_OrganizationalUnit = "1.3.27.7.0.2";
    public static final String oid_atn_organizational_unit = "1.3.27.7.0.2";
    public static final String oid_atn_OrganizationalPerson = "1.3.27.7.0.3";
    public static final String oid_atn_organizational_person = "1.3.27.7.0.3";
    public static final String oid_atn_OrganizationalRole = "1.3.27.7.0.4";
    public static final String oid_atn_organizational_role = "1.3.27.7.0.4";
    public static final String oid_atn_ApplicationEntity = "1.3.27.7.0.5";
    public static final String oid_atn_application_entity = "1.3.27.7.0.5";
    public static final String oid_atn_CertificationAuthority = "1.3.27.7.0.6";
    public static final String oid_atn_certification_authority = "1.3.27.7.0.6";
    public static final String oid_atn_AmhsDistributionList = "1.3.27.7.0.7";
    public static final String oid_atn_amhs_distribution_list = "1.3.27.7.0.7";
    public static final String oid_atn_AmhsUserAgent = "1.3.27.7.0.8";
    public static final String oid_atn_amhs_user_agent = "1.3.27.7.0.8";
    public static final String oid_atn_AmhsGateway = "1.3.27.7.0.9";
    public static final String oid_atn_amhs_gateway = "1.3.27.7.0.9";
    /**
     * Only the underscore spelling exists for this value.
     */
    public static final String oid_atn_aircraft = "1.3.27.7.0.10";
    public static final String oid_atn_facility = "1.3.27.7.0.11";
    /**
     * Only the camelCase spelling exists for this value, unlike most entries in this group.
     */
    public static final String oid_atn_AmhsMD = "1.3.27.7.0.12";
    public static final String oid_atn_IdrpRouter = "1.3.27.7.0.13";
    public static final String oid_atn_idrp_router = "1.3.27.7.0.13";
    public static final String oid_atn_DirectorySystemAgent = "1.3.27.7.0.14";
    public static final String oid_atn_dSA = "1.3.27.7.0.14";
    public static final String oid_atn_organization = "1.3.27.7.0.15";
    
    // End of ATN
    // What follows is ATN EDS.

    public static final String oid_eds_collective_version = "1.3.27.7.3.0.0.0";
    /**
     * These values all have the same 1.3.27.7.3.0.0 stem and differ only in the final arc, 0
     * through 7.
     */
    public static final String oid_eds_amhs_user = "1.3.27.7.3.0.0.1";
    public static final String oid_eds_routing_element = "1.3.27.7.3.0.0.2";
    public static final String oid_eds_routing_aftn = "1.3.27.7.3.0.0.3";
    public static final String oid_eds_routing_cidin = "1.3.27.7.3.0.0.4";
    public static final String oid_eds_routing_amhs = "1.3.27.7.3.0.0.5";
    public static final String oid_eds_unit = "1.3.27.7.3.0.0.6";
    public static final String oid_eds_heartbeat = "1.3.27.7.3.0.0.7";



    public static final String oid_briritixInternetService =
            "1.3.6.1.4.1.453.24.1.11";

    public static final String oid_mboxStoreTailoringObject =
            "1.3.6.1.4.1.453.24.1.1";

    public static final String oid_mboxVirtualDomain =
            "1.3.6.1.4.1.453.24.1.2";
    /**
     * The mlink domains are child arcs of the mboxVirtualDomain value, numbered .1 to .5 under it.
     */
    public static final String oid_mlinkIMDomain =
            "1.3.6.1.4.1.453.24.1.2.1";
    public static final String oid_mlinkPubSubDomain =
            "1.3.6.1.4.1.453.24.1.2.2";
    public static final String oid_mlinkMUCDomain =
            "1.3.6.1.4.1.453.24.1.2.3";
    public static final String oid_mlinkComponentDomain =
            "1.3.6.1.4.1.453.24.1.2.4";
    public static final String oid_mlinkGroupsDomain =
            "1.3.6.1.4.1.453.24.1.2.5";
    public static final String oid_inetUser =
            "2.16.840.1.113730.3.2.130";
    /**
     * The arcs here run out of order (25, then 3, 4, 6, ...). Check the whole 24.1 group before
     * picking a new one.
     */
    public static final String oid_mboxRole =
        "1.3.6.1.4.1.453.24.1.25";

    public static final String oid_mboxUser =
            "1.3.6.1.4.1.453.24.1.3";
    public static final String oid_mboxSharedMailboxRoot =
            "1.3.6.1.4.1.453.24.1.4";
    public static final String oid_mboxGroup =
            "1.3.6.1.4.1.453.24.1.6";
    public static final String oid_briritixMboxGatewayUser =
            "1.3.6.1.4.1.453.24.1.7";
    public static final String oid_briritixImaUser =
            "1.3.6.1.4.1.453.24.1.8";
    public static final String oid_briritixImaAdminRealm =
            "1.3.6.1.4.1.453.24.1.9";
    public static final String oid_briritixImaRole =
            "1.3.6.1.4.1.453.24.1.10";
    public static final String oid_briritixMlinkTailoringObject =
            "1.3.6.1.4.1.453.24.1.12";
    public static final String oid_briritixSLSTailoringObject =
            "1.3.6.1.4.1.453.24.1.21";
    public static final String oid_jidObject =
            "1.3.6.1.4.1.453.24.1.13";
    public static final String oid_briritixMlinkPubsubObject =
            "1.3.6.1.4.1.453.24.1.14";
    public static final String oid_briritixMlinkXep45Room =
            "1.3.6.1.4.1.453.24.1.15";
    public static final String oid_briritixSLSPeer =
            "1.3.6.1.4.1.453.24.1.22";
    public static final String oid_briritixMlinkPeer =
            "1.3.6.1.4.1.453.24.1.16";
    public static final String oid_briritixMlinkGroupInfo =
            "1.3.6.1.4.1.453.24.1.17";
    public static final String oid_briritixGroupRef =
            "1.3.6.1.4.1.453.24.1.18";
    public static final String oid_briritixGroupSearch =
            "1.3.6.1.4.1.453.24.1.19";
    public static final String oid_briritixMlinkLink =
            "1.3.6.1.4.1.453.24.1.20";

    // Harrier
    public static final String oid_briritixHarrierAdminDomain =
            "1.3.6.1.4.1.453.24.3.0";
    public static final String oid_briritixHarrierRoutingLink =
            "1.3.6.1.4.1.453.24.3.1";

    /**
     * This holds the same string as oid_briritixHarrierOrganization. An equality test against either
     * name matches the same entries, and an OID-keyed map can hold only one of the two names.
     */
    public static final String oid_mmhsOrganization =
            "1.3.6.1.4.1.453.24.3.2";
    public static final String oid_briritixHarrierOrganization =
            "1.3.6.1.4.1.453.24.3.2";
    public static final String oid_briritixHarrierGroup =
            "1.3.6.1.4.1.453.24.3.3";
    /**
     * The Harrier role and user, and mboxDelegatedUser below, take arcs 26, 23 and 24 under 24.1,
     * not under the 24.3 arc used by the lines above.
     */
    public static final String oid_briritixHarrierRole =
        "1.3.6.1.4.1.453.24.1.26";
    public static final String oid_briritixHarrierUser =
        "1.3.6.1.4.1.453.24.1.23";
    public static final String oid_mboxDelegatedUser =
        "1.3.6.1.4.1.453.24.1.24";

    /**
     * This map is keyed by OID string, so one OID maps to at most one name, and putting a second
     * name for the same OID replaces the first. get() on an OID with no entry returns null. The
     * map is static, so all users share it. HashMap is not synchronized, so concurrent writers
     * need outside locking.
     */
    private static HashMap<String, String> oidToNameMap =
            new HashMap<String, String>();

    /**
     * This field has no initializer and stays null until something assigns it. Code that reads it
     * before then gets null.
     */
    private static Properties oidProps;
}
