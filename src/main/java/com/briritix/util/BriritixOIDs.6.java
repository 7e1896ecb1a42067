package com.briritix.util;

/**
 * Every field here is a static final String set from a literal or another such constant, so each
 * is a compile-time constant. The compiler copies its text into every class that uses it, so
 * changing a value only takes effect in callers once they are rebuilt. Several names share one
 * value on purpose. Code that matches by String.equals cannot tell such names apart, and a switch
 * cannot use two of them as case labels because Java rejects the duplicate label.
 */
public class BriritixOIDs {
    // convenient constants for library and application use
    public static final String oid_thornPerson = "0.9.2342.19200300.100.4.4";
    /**
     * This is defined by reference rather than by literal, so it tracks oid_thornPerson. It is
     * still a compile-time constant and is inlined like the rest.
     */
    public static final String oid_newPilotPerson = oid_thornPerson;
    public static final String oid_account = "0.9.2342.19200300.100.4.5";
    public static final String oid_document = "0.9.2342.19200300.100.4.6";
    public static final String oid_room = "0.9.2342.19200300.100.4.7";
    public static final String oid_documentSeries = "0.9.2342.19200300.100.4.9";
    public static final String oid_domain = "0.9.2342.19200300.100.4.13";
    public static final String oid_rFC822localPart = "0.9.2342.19200300.100.4.14";
    public static final String oid_dNSDomain = "0.9.2342.19200300.100.4.15";
    public static final String oid_domainRelatedObject = "0.9.2342.19200300.100.4.17";
    /**
     * This value is in the 99.3 arc, not the 100.4 arc around it. Its siblings are further down
     * with the quipu names.
     */
    public static final String oid_friendlyCountry = "0.9.2342.19200300.99.3.3";
    public static final String oid_simpleSecurityObject = "0.9.2342.19200300.100.4.19";
    public static final String oid_pilotOrganization = "0.9.2342.19200300.100.4.20";
    public static final String oid_pilotDSA = "0.9.2342.19200300.100.4.21";
    public static final String oid_oldQualityLabelledData = "0.9.2342.19200300.100.4.22";
    public static final String oid_qualityLabelledData = "0.9.2342.19200300.100.4.23";
    /**
     * The 99.3 arc is split across this block and oid_friendlyCountry above. Entries are not in
     * numeric order, for example 64 comes before 63. Check the whole file before treating a number
     * in this arc as unused.
     */
    public static final String oid_quipuDSA = "0.9.2342.19200300.99.3.1";
    public static final String oid_quipuObject = "0.9.2342.19200300.99.3.2";
    public static final String oid_quipuNonLeafObject = "0.9.2342.19200300.99.3.6";
    public static final String oid_quipuDelegatedSubtree = "0.9.2342.19200300.99.3.64";
    public static final String oid_quipuDelegateProcess = "0.9.2342.19200300.99.3.63";
    public static final String oid_quipuSecurityUser = "0.9.2342.19200300.99.3.7";
    public static final String oid_bririTixApplicationEntity = "0.9.2342.19200300.99.3.8";
    public static final String oid_externalNonLeafObject = "0.9.2342.19200300.99.3.9";
    public static final String oid_xaclObject = "0.9.2342.19200300.99.3.10";
    public static final String oid_thornSchema = "0.9.2342.19200300.110.7.1";
    public static final String oid_knowledgeManagement = "0.9.2342.19200300.110.7.2";
    public static final String oid_thornSystemObject = "0.9.2342.19200300.110.7.3";
    public static final String oid_mhsDistributionList = "2.6.5.1.0";
    public static final String oid_mhsMessageStore = "2.6.5.1.1";
    public static final String oid_mhsMessageTransferAgent = "2.6.5.1.2";
    public static final String oid_mhsUser = "2.6.5.1.3";
    public static final String oid_mhsUserAgent = "2.6.5.1.4";
    public static final String oid_mconsoleViews = "2.6.5.1.5";
    /**
     * The 103.3 arc continues with oid_ppUa much further down at .10.
     */
    public static final String oid_ppDistributionList = "0.9.2342.19200300.103.3.1";
    public static final String oid_ppRole = "0.9.2342.19200300.103.3.2";
    public static final String oid_pilotPerson = "0.9.2342.19200300.102.3.1";
    public static final String oid_onlineDocument = "1.2.840.113552.1.6.1";
    public static final String oid_nadfObject = "2.6.6.5.2.6.7";
    public static final String oid_usStateOrEquivalent = "2.6.6.5.2.6.1";
    public static final String oid_usPlace = "2.6.6.5.2.6.2";
    public static final String oid_usCountyOrEquivalent = "2.6.6.5.2.6.3";
    /**
     * oid_usOrganization and oid_ansiOrgObject carry the same value, so an entry matched by one is
     * matched by the other.
     */
    public static final String oid_usOrganization = "2.6.6.5.2.6.4";
    public static final String oid_ansiOrgObject = "2.6.6.5.2.6.4";
    public static final String oid_nadfApplicationEntity = "2.6.6.5.2.6.5";
    public static final String oid_nadfADDMD = "2.6.6.5.2.6.6";
    public static final String oid_publicObject = "2.6.6.5.2.6.8";
    public static final String oid_providerObject = "2.6.6.5.2.6.9";
    /**
     * oid_foreignOrganization and oid_nationalObject share ".10". Keep them equal or change both
     * together.
     */
    public static final String oid_foreignOrganization = "2.6.6.5.2.6.10";
    public static final String oid_nationalObject = "2.6.6.5.2.6.10";
    public static final String oid_fips55Object = "2.6.6.5.2.6.11";
    /**
     * This shares the 1.3.6.1.4.1.250.3 arc with oid_kerberosSecurityObject further down.
     */
    public static final String oid_labeledURIObject = "1.3.6.1.4.1.250.3.15";
    public static final String oid_subtree = "1.3.6.1.4.1.453.7.1.1.1";
    public static final String oid_table = "1.3.6.1.4.1.453.7.1.1.2";
    public static final String oid_tableEntry = "1.3.6.1.4.1.453.7.1.1.3";
    public static final String oid_textTableEntry = "1.3.6.1.4.1.453.7.1.1.4";
    public static final String oid_distinguishedNameTableEntry = "1.3.6.1.4.1.453.7.1.1.5";
    public static final String oid_orAddressTableEntry = "1.3.6.1.4.1.453.7.1.1.8";
    public static final String oid_mTA = "1.3.6.1.4.1.453.7.3.1.1";
    public static final String oid_mTABilateralTableEntry = "1.3.6.1.4.1.453.7.3.1.2";
    /**
     * This name and the next have the same value. A lookup keyed on the string resolves both to
     * one entry.
     */
    public static final String oid_oRAddressComponent = "1.3.6.1.4.1.453.7.3.1.3";
    public static final String oid_routingInformation = "1.3.6.1.4.1.453.7.3.1.3";
    public static final String oid_restrictedSubtree = "1.3.6.1.4.1.453.7.3.1.4";
    public static final String oid_routingTreeRoot = "1.3.6.1.4.1.453.7.3.1.6";
    public static final String oid_mTAApplicationProcess = "1.3.6.1.4.1.453.7.3.1.7";
    public static final String oid_routedUA = "1.3.6.1.4.1.453.7.3.1.8";
    public static final String oid_dLEntryData = "1.3.6.1.4.1.453.7.3.1.11";
    public static final String oid_mhsAuthUser = "1.3.6.1.4.1.453.7.3.1.13";
    public static final String oid_nexusObject = "1.3.6.1.4.1.453.7.3.1.20";
    public static final String oid_nexusDataObject = "1.3.6.1.4.1.453.7.3.1.21";
    public static final String oid_aDMD = "1.3.6.1.4.1.453.7.2.1.1";
    public static final String oid_mhsCountry = "1.3.6.1.4.1.453.7.2.1.2";
    public static final String oid_mHSDomainDefinedAttribute = "1.3.6.1.4.1.453.7.2.1.3";
    public static final String oid_mHSNamedObject = "1.3.6.1.4.1.453.7.2.1.4";
    public static final String oid_mHSOrganisation = "1.3.6.1.4.1.453.7.2.1.5";
    public static final String oid_mHSOrganisationUnit = "1.3.6.1.4.1.453.7.2.1.6";
    public static final String oid_mHSPerson = "1.3.6.1.4.1.453.7.2.1.7";
    public static final String oid_mHSX121 = "1.3.6.1.4.1.453.7.2.1.8";
    public static final String oid_pRMD = "1.3.6.1.4.1.453.7.2.1.9";
    public static final String oid_mHSTerminalID = "1.3.6.1.4.1.453.7.2.1.10";
    public static final String oid_mHSNumericUserIdentifier = "1.3.6.1.4.1.453.7.2.1.11";
    /**
     * oid_822Node and oid_obsolete822Node are equal. Comparing against either gives the same
     * result.
     */
    public static final String oid_822Node = "1.3.6.1.4.1.453.7.6.1.1";
    public static final String oid_obsolete822Node = "1.3.6.1.4.1.453.7.6.1.1";
    public static final String oid_jNTMailNode = "1.3.6.1.4.1.453.7.6.1.2";
    public static final String oid_mhs_ds_pmul_lmta = "1.3.6.1.4.1.453.7.8.1.1";
    public static final String oid_mhs_ds_pmul_briritix_mta = "1.3.6.1.4.1.453.7.8.1.2";
    public static final String oid_mhs_ds_p1http_mta = "1.3.6.1.4.1.453.7.9.1.1";
    public static final String oid_mhs_ds_acp127_lmta = "1.3.6.1.4.1.453.7.10.1.1";
    public static final String oid_mhs_ds_acp127_briritix_mta = "1.3.6.1.4.1.453.7.10.1.2";
    public static final String oid_mhs_ds_acp127_gatewayMapping = "1.3.6.1.4.1.453.7.10.1.3";
    public static final String oid_mhs_ds_acp127_serialline = "1.3.6.1.4.1.453.7.10.1.4";
    public static final String oid_mhs_ds_acp127_usercallsign = "1.3.6.1.4.1.453.7.10.1.5";
    public static final String oid_mhs_ds_acp127_link = "1.3.6.1.4.1.453.7.10.1.6";
    public static final String oid_mhs_ds_acp127_tcplink = "1.3.6.1.4.1.453.7.10.1.7";
    public static final String oid_mhs_ds_acp127_s5066link = "1.3.6.1.4.1.453.7.10.1.8";
    public static final String oid_acp127MonitorUser = "1.3.6.1.4.1.453.7.10.1.10";
    public static final String oid_otamMonitoredChannel = "1.3.6.1.4.1.453.7.10.1.20";
    public static final String oid_otamPeer = "1.3.6.1.4.1.453.7.10.1.21";
    public static final String oid_serialMonitoredCircuit = "1.3.6.1.4.1.453.7.10.1.30";
    /**
     * This name and oid_mhs_ds_s5066_listener share the same value.
     */
    public static final String oid_acp127S5066AccessPoint = "1.3.6.1.4.1.453.7.11.1.1";
    public static final String oid_mhs_ds_s5066_listener = "1.3.6.1.4.1.453.7.11.1.1";
    public static final String oid_mhs_ds_s5066_server = "1.3.6.1.4.1.453.7.11.1.2";
    public static final String oid_mhs_ds_acp127_address_template = "1.3.6.1.4.1.453.7.10.1.31";
    public static final String oid_mhs_ds_cftp_briritix_mta = "1.3.6.1.4.1.453.7.12.1.1";
    public static final String oid_mhs_ds_slep_channel = "1.3.6.1.4.1.453.7.13.1.1";
    public static final String oid_mhs_ds_slep_remoteLink = "1.3.6.1.4.1.453.7.13.1.2";
    public static final String oid_mhs_ds_slep_accessPoint = "1.3.6.1.4.1.453.7.13.1.3";
    public static final String oid_rFC822toX400Mapping = "1.3.6.1.4.1.453.7.4.1.1";
    public static final String oid_x400ToRFC822Mapping = "1.3.6.1.4.1.453.7.4.1.2";
    public static final String oid_omittedORAddressComponent = "1.3.6.1.4.1.453.7.4.1.3";
    public static final String oid_listUA = "1.3.6.1.4.1.453.7.5.1.1";
    public static final String oid_distributionList = "1.3.6.1.4.1.453.7.5.1.2";
    public static final String oid_ppUa = "0.9.2342.19200300.103.3.10";
    public static final String oid_msUser = "1.3.6.1.4.1.453.8.1.2";
    /**
     * oid_server and oid_briritixServer are one value under two names. For example,
     * oid_server.equals(oid_briritixServer) is true.
     */
    public static final String oid_server = "1.3.6.1.4.1.453.8.1.10";
    public static final String oid_briritixServer = "1.3.6.1.4.1.453.8.1.10";
    public static final String oid_authenticatedMTSProvider = "1.3.6.1.4.1.453.8.1.3";
    public static final String oid_sharedICMessageStore = "1.3.6.1.4.1.453.8.1.4";
    public static final String oid_authenticatedMessageStore = "1.3.6.1.4.1.453.8.1.5";
    public static final String oid_icMessageStore = "1.3.6.1.4.1.453.8.1.6";
    public static final String oid_icMessageStoreIndexRoot = "1.3.6.1.4.1.453.8.1.11";
    public static final String oid_icMsMessage = "1.3.6.1.4.1.453.8.1.20";
    public static final String oid_icMsFteRecipient = "1.3.6.1.4.1.453.8.1.21";
    public static final String oid_ftbeUser = "1.3.6.1.4.1.453.8.1.22";
    public static final String oid_ftbePeer = "1.3.6.1.4.1.453.8.1.23";
    public static final String oid_icRoutedUA = "1.3.6.1.4.1.453.8.1.7";
    public static final String oid_authorizedUserAgent = "1.3.6.1.4.1.453.8.1.8";
    public static final String oid_icAuthorizedUA = "1.3.6.1.4.1.453.8.1.9";
    public static final String oid_icamConfiguration = "1.2.826.0.1051.0.0.2";
    public static final String oid_icamMTAGroup = "1.2.826.0.1051.0.0.3";
    public static final String oid_icamSharedMSGroup = "1.2.826.0.1051.0.0.4";
    public static final String oid_icamTreeGroup = "1.2.826.0.1051.0.0.5";
    public static final String oid_icamMTAData = "1.2.826.0.1051.0.0.6";
    public static final String oid_icamSharedMSData = "1.2.826.0.1051.0.0.7";
    public static final String oid_icamTreeData = "1.2.826.0.1051.0.0.8";
    public static final String oid_icamAlias = "1.2.826.0.1051.0.0.9";
    public static final String oid_icamExtMTAGroup = "1.2.826.0.1051.0.0.10";
    public static final String oid_icamExtMTAData = "1.2.826.0.1051.0.0.11";
    public static final String oid_icamBilatAgrGroup = "1.2.826.0.1051.0.0.12";
    public static final String oid_icamBilatAgrData = "1.2.826.0.1051.0.0.13";
    public static final String oid_icamMBoxGroup = "1.2.826.0.1051.0.0.14";
    public static final String oid_icamTemplate = "1.2.826.0.1051.0.0.15";
    /**
     * The 453.16.1 arc is not sorted. Numbers run 100–108, 119, 128, 129, 135, then 111–124 with
     * 115 and 117 out of place, then 125–127. The 453.18.1 entries are interleaved at .1, .2 and
     * .3.
     */
    public static final String oid_gdam = "1.3.6.1.4.1.453.16.1.100";
    public static final String oid_qbDiskGdam = "1.3.6.1.4.1.453.16.1.101";
    public static final String oid_chainingGdam = "1.3.6.1.4.1.453.16.1.102";
    public static final String oid_icDSA = "1.3.6.1.4.1.453.16.1.104";
    public static final String oid_icChangeLogGdam = "1.3.6.1.4.1.453.16.1.105";
    public static final String oid_icChangeLogContainer = "1.3.6.1.4.1.453.16.1.106";
    public static final String oid_icSaslMappingInfo = "1.3.6.1.4.1.453.16.1.107";
    public static final String oid_bAGdam = "1.3.6.1.4.1.453.16.1.108";
    public static final String oid_bagIndex = "1.3.6.1.4.1.453.16.1.119";
    public static final String oid_imgdam = "1.3.6.1.4.1.453.16.1.128";
    public static final String oid_imgIndex = "1.3.6.1.4.1.453.16.1.129";
    public static final String oid_msgdam = "1.3.6.1.4.1.453.16.1.135";
    public static final String oid_cogdam = "1.3.6.1.4.1.453.16.1.111";
    public static final String oid_briritixShadowAgreement = "1.3.6.1.4.1.453.16.1.112";
    public static final String oid_briritixSupplierAgreement = "1.3.6.1.4.1.453.16.1.113";
    public static final String oid_briritixConsumerAgreement = "1.3.6.1.4.1.453.16.1.114";
    public static final String oid_briritixAgreementState = "1.3.6.1.4.1.453.16.1.116";
    public static final String oid_briritixSupplierState = "1.3.6.1.4.1.453.16.1.120";
    public static final String oid_briritixConsumerState = "1.3.6.1.4.1.453.16.1.121";
    public static final String oid_briritixFailoverConfiguration = "1.3.6.1.4.1.453.16.1.122";
    public static final String oid_briritixFailoverState = "1.3.6.1.4.1.453.16.1.123";
    public static final String oid_briritixFailoverDSA = "1.3.6.1.4.1.453.16.1.124";
    public static final String oid_briritixDSAConfiguration = "1.3.6.1.4.1.453.16.1.115";
    public static final String oid_briritixPeerDSA = "1.3.6.1.4.1.453.16.1.117";
    public static final String oid_briritixCommonAuthInfo = "1.3.6.1.4.1.453.16.1.125";
    public static final String oid_briritixPeerAuthInfo = "1.3.6.1.4.1.453.16.1.118";
    /**
     * This value is in the 453.18.1 arc, not 453.16.1 like its neighbours.
     */
    public static final String oid_commonAuthenticationInformation = "1.3.6.1.4.1.453.18.1.1";
    public static final String oid_briritixRootACSA = "1.3.6.1.4.1.453.16.1.126";
    public static final String oid_briritixConfigRoot = "1.3.6.1.4.1.453.16.1.127";
    public static final String oid_specificAuthenticationInformation = "1.3.6.1.4.1.453.18.1.2";
    public static final String oid_defaultAuthenticationInformation = "1.3.6.1.4.1.453.18.1.3";
    /**
     * From here each long briritixAliasBy name is followed by a short alias name with the same value.
     * For example, oid_briritixAliasByCountryName and oid_aliasc are both "...20.1.1". If one literal
     * is changed, the partner must be changed too, or the two names stop matching.
     */
    public static final String oid_briritixAliasByCountryName = "1.3.6.1.4.1.453.20.1.1";
    public static final String oid_aliasc = "1.3.6.1.4.1.453.20.1.1";
    public static final String oid_briritixAliasByLocalityName = "1.3.6.1.4.1.453.20.1.2";
    public static final String oid_aliasl = "1.3.6.1.4.1.453.20.1.2";
    public static final String oid_briritixAliasByStateOrProvinceName = "1.3.6.1.4.1.453.20.1.3";
    public static final String oid_aliasst = "1.3.6.1.4.1.453.20.1.3";
    public static final String oid_briritixAliasByOrganizationName = "1.3.6.1.4.1.453.20.1.4";
    public static final String oid_aliaso = "1.3.6.1.4.1.453.20.1.4";
    public static final String oid_briritixAliasByOrganizationalUnitName = "1.3.6.1.4.1.453.20.1.5";
    public static final String oid_aliasou = "1.3.6.1.4.1.453.20.1.5";
    public static final String oid_briritixAliasByCommonName = "1.3.6.1.4.1.453.20.1.6";
    public static final String oid_aliascn = "1.3.6.1.4.1.453.20.1.6";
    public static final String oid_briritixAliasBySurname = "1.3.6.1.4.1.453.20.1.7";
    public static final String oid_aliassn = "1.3.6.1.4.1.453.20.1.7";
    /**
     * The names at .8, .9, .10, .14 and .17 have no short partner. Only the long name exists for
     * them.
     */
    public static final String oid_briritixAliasByMHSNumericCountryName = "1.3.6.1.4.1.453.20.1.8";
    public static final String oid_briritixAliasByADMDName = "1.3.6.1.4.1.453.20.1.9";
    public static final String oid_briritixAliasByPRMDName = "1.3.6.1.4.1.453.20.1.10";
    public static final String oid_briritixAliasByMHSOrganizationName = "1.3.6.1.4.1.453.20.1.11";
    public static final String oid_aliasmhso = "1.3.6.1.4.1.453.20.1.11";
    public static final String oid_briritixAliasByMHSOrganizationalUnitName = "1.3.6.1.4.1.453.20.1.12";
    public static final String oid_aliasmhsou = "1.3.6.1.4.1.453.20.1.12";
    public static final String oid_briritixAliasByMHSCommonName = "1.3.6.1.4.1.453.20.1.13";
    public static final String oid_aliasmhscn = "1.3.6.1.4.1.453.20.1.13";
    public static final String oid_briritixAliasByMHSPersonalName = "1.3.6.1.4.1.453.20.1.14";
    public static final String oid_briritixAliasByDomainComponent = "1.3.6.1.4.1.453.20.1.15";
    public static final String oid_aliasdc = "1.3.6.1.4.1.453.20.1.15";
    public static final String oid_briritixAliasByIRRFC822LocalPart = "1.3.6.1.4.1.453.20.1.16";
    public static final String oid_aliaslp = "1.3.6.1.4.1.453.20.1.16";
    public static final String oid_briritixAliasByTextTableKey = "1.3.6.1.4.1.453.20.1.17";
    public static final String oid_regionGastronomique = "0.3.2080.6030532.6.3";
    public static final String oid_villeGastronomique = "0.3.2080.6030532.6.4";
    public static final String oid_restaurant = "0.3.2080.6030532.6.5";
    public static final String oid_kerberosSecurityObject = "1.3.6.1.4.1.250.3.10";
    public static final String oid_passwordCertificationAuthority = "1.3.36.7.1";
    public static final String oid_OSISECpEMCRL = "0.9.2342.19200300.109.6.1";
    public static final String oid_OSISECpEMUser = "0.9.2342.19200300.109.6.2";
    public static final String oid_securedObject = "0.9.2342.19200300.107.6.2";
    public static final String oid_mtMTATailoringObject = "1.3.6.1.4.1.453.17.1.1.2";
    public static final String oid_mtProgramTailoringObject = "1.3.6.1.4.1.453.17.1.1.3";
    public static final String oid_mtTableObject = "1.3.6.1.4.1.453.17.1.1.4";
    public static final String oid_mtChannelTailoringObject = "1.3.6.1.4.1.453.17.1.1.6";
    public static final String oid_mtMTAChannel = "1.3.6.1.4.1.453.17.1.1.7";
    public static final String oid_mtAuthRule = "1.3.6.1.4.1.453.17.1.1.8";
    public static final String oid_mtGroupRule = "1.3.6.1.4.1.453.17.1.1.9";
    public static final String oid_somUser = "1.3.6.1.4.1.453.17.1.1.10";
    public static final String oid_ir_LocalInternetMailUser = "1.3.6.1.4.1.453.17.2.1.1";
    public static final String oid_ir_AddressSynonym = "1.3.6.1.4.1.453.17.2.1.2";
    public static final String oid_icBilateralInfo = "1.3.6.1.4.1.453.7.1.1.6";
    public static final String oid_icRTSEInfo = "1.3.6.1.4.1.453.7.1.1.7";
    public static final String oid_icSynonymSource = "1.3.6.1.4.1.453.7.3.1.9";
    public static final String oid_mhsReroutedMTA = "1.3.6.1.4.1.453.7.3.1.10";
    public static final String oid_mhsQmgrControls = "1.3.6.1.4.1.453.7.3.1.12";
    public static final String oid_genericBilateralInfo = "1.3.6.1.4.1.453.7.1.1.13";
    public static final String oid_sMTPBilateralInfo = "1.3.6.1.4.1.453.7.1.1.14";
    public static final String oid_changeLogEntry = "2.16.840.1.113730.3.2.1";
    public static final String oid_internetDistributionList = "1.3.6.1.4.1.453.17.9.2.1";
    public static final String oid_internetDynamicList = "1.3.6.1.4.1.453.17.9.2.2";
    public static final String oid_printerAbstract = "1.18.0.2.6.258";
    public static final String oid_printerService = "1.18.0.2.6.255";
    public static final String oid_printerServiceAuxClass = "1.18.0.2.6.257";
    public static final String oid_printerIPP = "1.18.0.2.6.256";
    public static final String oid_printerLPR = "1.18.0.2.6.253";
    public static final String oid_inetOrgPerson = "2.16.840.1.113730.3.2.2";
    public static final String oid_extensibleObject = "1.3.6.1.4.1.1466.101.120.111";
    public static final String oid_entrustUser = "1.2.840.113533.7.67.0";
    public static final String oid_entrustCA = "1.2.840.113533.7.67.1";
    public static final String oid_ccMailUser = "1.2.840.113533.7.67.2";
    public static final String oid_msMailUser = "1.2.840.113533.7.67.3";
}
