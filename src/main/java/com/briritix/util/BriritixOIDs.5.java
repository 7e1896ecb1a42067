package com.briritix.util;

// Object identifier (OID) string constants.
public class BriritixOIDs {
  /**
   * Object identifier (OID) of dsaStrongAuthLookupAvoidOCSPURI.
   */
  public final static String oid_dsaStrongAuthLookupAvoidOCSPURI = "1.3.6.1.4.1.453.16.2.193.4";

  /**
   * Object identifier (OID) of dsaStrongAuthLookupAvoidCRLConfigured.
   */
  public final static String oid_dsaStrongAuthLookupAvoidCRLConfigured = "1.3.6.1.4.1.453.16.2.193.5";

  /**
   * Object identifier (OID) of dsaStrongAuthLookupAvoidCRLURI.
   */
  public final static String oid_dsaStrongAuthLookupAvoidCRLURI = "1.3.6.1.4.1.453.16.2.193.6";

  /**
   * Object identifier (OID) of dsaStrongAuthLookupAvoidCertConfigured.
   */
  public final static String oid_dsaStrongAuthLookupAvoidCertConfigured = "1.3.6.1.4.1.453.16.2.193.7";

  /**
   * Object identifier (OID) of dsaStrongAuthLookupAvoidCertURI.
   */
  public final static String oid_dsaStrongAuthLookupAvoidCertURI = "1.3.6.1.4.1.453.16.2.193.8";

  /**
   * Object identifier (OID) of dsaStrongAuthLookupAvoidFreshestCRL.
   */
  public final static String oid_dsaStrongAuthLookupAvoidFreshestCRL = "1.3.6.1.4.1.453.16.2.193.9";

  /**
   * Object identifier (OID) of dsaStrongAuthLookupAvoidOCSPHTTPGET.
   */
  public final static String oid_dsaStrongAuthLookupAvoidOCSPHTTPGET = "1.3.6.1.4.1.453.16.2.193.10";

  /**
   * Object identifier (OID) of managerGroup.
   */
  public final static String oid_managerGroup = "1.3.6.1.4.1.453.16.2.142";

  /**
   * Object identifier (OID) of monitor.
   */
  public final static String oid_monitor = "1.3.6.1.4.1.453.16.2.143";

  /**
   * Object identifier (OID) of monitorGroup.
   */
  public final static String oid_monitorGroup = "1.3.6.1.4.1.453.16.2.144";

  /**
   * Object identifier (OID) of briritixSubschemaFilter.
   */
  public final static String oid_briritixSubschemaFilter = "1.3.6.1.4.1.453.16.2.201";

  /**
   * Object identifier (OID) of briritixDontExpandFilterSubtypes.
   */
  public final static String oid_briritixDontExpandFilterSubtypes = "1.3.6.1.4.1.453.16.2.446";

  /**
   * Object identifier (OID) of briritixAutoDNType.
   */
  public final static String oid_briritixAutoDNType = "1.3.6.1.4.1.453.16.2.447";

  /**
   * Object identifier (OID) of entryDN.
   */
  public final static String oid_entryDN = "1.3.6.1.1.20";

  /**
   * Object identifier (OID) of dspOperationTimeLimit.
   */
  public final static String oid_dspOperationTimeLimit = "1.3.6.1.4.1.453.16.2.162";

  /**
   * Object identifier (OID) of dspGarbageCollectInterval.
   */
  public final static String oid_dspGarbageCollectInterval = "1.3.6.1.4.1.453.16.2.163";

  /**
   * Object identifier (OID) of dspBindTimeLimit.
   */
  public final static String oid_dspBindTimeLimit = "1.3.6.1.4.1.453.16.2.166";

  /**
   * Object identifier (OID) of disabledControls.
   */
  public final static String oid_disabledControls = "1.3.6.1.4.1.453.16.2.165";

  /**
   * Object identifier (OID) of dspHoldDownTime.
   */
  public final static String oid_dspHoldDownTime = "1.3.6.1.4.1.453.16.2.180";

  /**
   * Object identifier (OID) of dspIdleTimeOut.
   */
  public final static String oid_dspIdleTimeOut = "1.3.6.1.4.1.453.16.2.181";

  /**
   * Object identifier (OID) of dbMpCleanPercent.
   */
  public final static String oid_dbMpCleanPercent = "1.3.6.1.4.1.453.16.2.145";

  /**
   * Object identifier (OID) of saslAvailableMechanisms.
   */
  public final static String oid_saslAvailableMechanisms = "1.3.6.1.4.1.453.22.1";

  /**
   * Object identifier (OID) of saslAllowPlaintext.
   */
  public final static String oid_saslAllowPlaintext = "1.3.6.1.4.1.453.22.2";

  /**
   * Object identifier (OID) of saslMinimumLayer.
   */
  public final static String oid_saslMinimumLayer = "1.3.6.1.4.1.453.22.3";

  /**
   * Object identifier (OID) of saslMaximumLayer.
   */
  public final static String oid_saslMaximumLayer = "1.3.6.1.4.1.453.22.4";

  /**
   * Object identifier (OID) of saslAutoTransition.
   */
  public final static String oid_saslAutoTransition = "1.3.6.1.4.1.453.22.5";

  /**
   * Object identifier (OID) of saslDigestMd5ReauthTimeout.
   */
  public final static String oid_saslDigestMd5ReauthTimeout = "1.3.6.1.4.1.453.22.6";

  /**
   * Object identifier (OID) of saslGssapiKeytab.
   */
  public final static String oid_saslGssapiKeytab = "1.3.6.1.4.1.453.22.7";

  /**
   * Object identifier (OID) of saslKerberos4Srvtab.
   */
  public final static String oid_saslKerberos4Srvtab = "1.3.6.1.4.1.453.22.8";

  /**
   * Object identifier (OID) of saslSrpMda.
   */
  public final static String oid_saslSrpMda = "1.3.6.1.4.1.453.22.9";

  /**
   * Object identifier (OID) of saslNtlmServer.
   */
  public final static String oid_saslNtlmServer = "1.3.6.1.4.1.453.22.10";

  /**
   * Object identifier (OID) of saslNtlmV2.
   */
  public final static String oid_saslNtlmV2 = "1.3.6.1.4.1.453.22.11";

  /**
   * Object identifier (OID) of saslOtpOpiekeys.
   */
  public final static String oid_saslOtpOpiekeys = "1.3.6.1.4.1.453.22.12";

  /**
   * Object identifier (OID) of saslOtpMda.
   */
  public final static String oid_saslOtpMda = "1.3.6.1.4.1.453.22.13";

  /**
   * Object identifier (OID) of saslDCMappingSuffix.
   */
  public final static String oid_saslDCMappingSuffix = "1.3.6.1.4.1.453.22.14";

  /**
   * Object identifier (OID) of saslSearchSuffix.
   */
  public final static String oid_saslSearchSuffix = "1.3.6.1.4.1.453.22.15";

  /**
   * Object identifier (OID) of saslMappingRule.
   */
  public final static String oid_saslMappingRule = "1.3.6.1.4.1.453.22.16";

  /**
   * Object identifier (OID) of saslStoragePlugin.
   */
  public final static String oid_saslStoragePlugin = "1.3.6.1.4.1.453.22.17";

  /**
   * Object identifier (OID) of saslUserParent.
   */
  public final static String oid_saslUserParent = "1.3.6.1.4.1.453.22.18";

  /**
   * Object identifier (OID) of saslDefaultDomain.
   */
  public final static String oid_saslDefaultDomain = "1.3.6.1.4.1.453.22.19";

  /**
   * Object identifier (OID) of saslDefaultRealm.
   */
  public final static String oid_saslDefaultRealm = "1.3.6.1.4.1.453.22.20";

  /**
   * Object identifier (OID) of saslUsernameAttribute.
   */
  public final static String oid_saslUsernameAttribute = "1.3.6.1.4.1.453.22.21";

  /**
   * Object identifier (OID) of saslDomainAttribute.
   */
  public final static String oid_saslDomainAttribute = "1.3.6.1.4.1.453.22.22";

  /**
   * Object identifier (OID) of saslFullUsernameAttribute.
   */
  public final static String oid_saslFullUsernameAttribute = "1.3.6.1.4.1.453.22.23";

  /**
   * Object identifier (OID) of saslDsaManagerUsername.
   */
  public final static String oid_saslDsaManagerUsername = "1.3.6.1.4.1.453.22.24";

  /**
   * Object identifier (OID) of saslDsaManagerPrincipal.
   */
  public final static String oid_saslDsaManagerPrincipal = "1.3.6.1.4.1.453.22.25";

  /**
   * Object identifier (OID) of saslInstalledMechanisms.
   */
  public final static String oid_saslInstalledMechanisms = "1.3.6.1.4.1.453.22.26";

  /**
   * Object identifier (OID) of saslKerberosMappingRule.
   */
  public final static String oid_saslKerberosMappingRule = "1.3.6.1.4.1.453.22.27";

  /**
   * Object identifier (OID) of saslExternalMappingRule.
   */
  public final static String oid_saslExternalMappingRule = "1.3.6.1.4.1.453.22.28";

  /**
   * Object identifier (OID) of saslExternalUsernameAttribute.
   */
  public final static String oid_saslExternalUsernameAttribute = "1.3.6.1.4.1.453.22.29";

  /**
   * Object identifier (OID) of saslSioClearanceAttribute.
   */
  public final static String oid_saslSioClearanceAttribute = "1.3.6.1.4.1.453.22.30";

  /**
   * Object identifier (OID) of saslClearanceAttribute.
   */
  public final static String oid_saslClearanceAttribute = "1.3.6.1.4.1.453.22.31";

  /**
   * Object identifier (OID) of localAuthenticationInformation.
   */
  public final static String oid_localAuthenticationInformation = "1.3.6.1.4.1.453.18.2.0.0";

  /**
   * Object identifier (OID) of ldapInitiatorRequirements.
   */
  public final static String oid_ldapInitiatorRequirements = "1.3.6.1.4.1.453.18.2.4.1";

  /**
   * Object identifier (OID) of ldapResponderRequirements.
   */
  public final static String oid_ldapResponderRequirements = "1.3.6.1.4.1.453.18.2.4.2";

  /**
   * Object identifier (OID) of ldapRemoteInitiatorRequirements.
   */
  public final static String oid_ldapRemoteInitiatorRequirements = "1.3.6.1.4.1.453.18.2.4.3";

  /**
   * Object identifier (OID) of ldapRemoteResponderRequirements.
   */
  public final static String oid_ldapRemoteResponderRequirements = "1.3.6.1.4.1.453.18.2.4.4";

  /**
   * Object identifier (OID) of ldapInitiatorPassword.
   */
  public final static String oid_ldapInitiatorPassword = "1.3.6.1.4.1.453.18.2.4.5";

  /**
   * Object identifier (OID) of ldapResponderPassword.
   */
  public final static String oid_ldapResponderPassword = "1.3.6.1.4.1.453.18.2.4.6";

  /**
   * Object identifier (OID) of ldapRemoteInitiatorPassword.
   */
  public final static String oid_ldapRemoteInitiatorPassword = "1.3.6.1.4.1.453.18.2.4.7";

  /**
   * Object identifier (OID) of ldapRemoteResponderPassword.
   */
  public final static String oid_ldapRemoteResponderPassword = "1.3.6.1.4.1.453.18.2.4.8";

  /**
   * Object identifier (OID) of ldapRemoteInitiatorAddress.
   */
  public final static String oid_ldapRemoteInitiatorAddress = "1.3.6.1.4.1.453.18.2.4.9";

  /**
   * Object identifier (OID) of ldapOperationConfiguration.
   */
  public final static String oid_ldapOperationConfiguration = "1.3.6.1.4.1.453.18.2.4.11";

  /**
   * Object identifier (OID) of ldapTLSConfidentialitySuites.
   */
  public final static String oid_ldapTLSConfidentialitySuites = "1.3.6.1.4.1.453.18.2.4.12";

  /**
   * Object identifier (OID) of ldapNameonlyBindLevel.
   */
  public final static String oid_ldapNameonlyBindLevel = "1.3.6.1.4.1.453.18.2.4.13";

  /**
   * Object identifier (OID) of ldapSimpleBindLevel.
   */
  public final static String oid_ldapSimpleBindLevel = "1.3.6.1.4.1.453.18.2.4.14";

  /**
   * Object identifier (OID) of ldapSimpleOverConfBindLevel.
   */
  public final static String oid_ldapSimpleOverConfBindLevel = "1.3.6.1.4.1.453.18.2.4.15";

  /**
   * Object identifier (OID) of dapInitiatorRequirements.
   */
  public final static String oid_dapInitiatorRequirements = "1.3.6.1.4.1.453.18.2.3.1";

  /**
   * Object identifier (OID) of dapResponderRequirements.
   */
  public final static String oid_dapResponderRequirements = "1.3.6.1.4.1.453.18.2.3.2";

  /**
   * Object identifier (OID) of dapRemoteInitiatorRequirements.
   */
  public final static String oid_dapRemoteInitiatorRequirements = "1.3.6.1.4.1.453.18.2.3.3";

  /**
   * Object identifier (OID) of dapRemoteResponderRequirements.
   */
  public final static String oid_dapRemoteResponderRequirements = "1.3.6.1.4.1.453.18.2.3.4";

  /**
   * Object identifier (OID) of dapInitiatorPassword.
   */
  public final static String oid_dapInitiatorPassword = "1.3.6.1.4.1.453.18.2.3.5";

  /**
   * Object identifier (OID) of dapResponderPassword.
   */
  public final static String oid_dapResponderPassword = "1.3.6.1.4.1.453.18.2.3.6";

  /**
   * Object identifier (OID) of dapRemoteInitiatorPassword.
   */
  public final static String oid_dapRemoteInitiatorPassword = "1.3.6.1.4.1.453.18.2.3.7";

  /**
   * Object identifier (OID) of dapRemoteResponderPassword.
   */
  public final static String oid_dapRemoteResponderPassword = "1.3.6.1.4.1.453.18.2.3.8";

  /**
   * Object identifier (OID) of dapRemoteInitiatorAddress.
   */
  public final static String oid_dapRemoteInitiatorAddress = "1.3.6.1.4.1.453.18.2.3.9";

  /**
   * Object identifier (OID) of dapOperationConfiguration.
   */
  public final static String oid_dapOperationConfiguration = "1.3.6.1.4.1.453.18.2.3.11";

  /**
   * Object identifier (OID) of dspInitiatorRequirements.
   */
  public final static String oid_dspInitiatorRequirements = "1.3.6.1.4.1.453.18.2.1.1";

  /**
   * Object identifier (OID) of dspResponderRequirements.
   */
  public final static String oid_dspResponderRequirements = "1.3.6.1.4.1.453.18.2.1.2";

  /**
   * Object identifier (OID) of dspRemoteInitiatorRequirements.
   */
  public final static String oid_dspRemoteInitiatorRequirements = "1.3.6.1.4.1.453.18.2.1.3";

  /**
   * Object identifier (OID) of dspRemoteResponderRequirements.
   */
  public final static String oid_dspRemoteResponderRequirements = "1.3.6.1.4.1.453.18.2.1.4";

  /**
   * Object identifier (OID) of dspInitiatorPassword.
   */
  public final static String oid_dspInitiatorPassword = "1.3.6.1.4.1.453.18.2.1.5";

  /**
   * Object identifier (OID) of dspResponderPassword.
   */
  public final static String oid_dspResponderPassword = "1.3.6.1.4.1.453.18.2.1.6";

  /**
   * Object identifier (OID) of dspRemoteInitiatorPassword.
   */
  public final static String oid_dspRemoteInitiatorPassword = "1.3.6.1.4.1.453.18.2.1.7";

  /**
   * Object identifier (OID) of dspRemoteResponderPassword.
   */
  public final static String oid_dspRemoteResponderPassword = "1.3.6.1.4.1.453.18.2.1.8";

  /**
   * Object identifier (OID) of dspRemoteInitiatorAddress.
   */
  public final static String oid_dspRemoteInitiatorAddress = "1.3.6.1.4.1.453.18.2.1.9";

  /**
   * Object identifier (OID) of dspOperationConfiguration.
   */
  public final static String oid_dspOperationConfiguration = "1.3.6.1.4.1.453.18.2.1.11";

  /**
   * Object identifier (OID) of dispInitiatorRequirements.
   */
  public final static String oid_dispInitiatorRequirements = "1.3.6.1.4.1.453.18.2.2.1";

  /**
   * Object identifier (OID) of dispResponderRequirements.
   */
  public final static String oid_dispResponderRequirements = "1.3.6.1.4.1.453.18.2.2.2";

  /**
   * Object identifier (OID) of dispRemoteInitiatorRequirements.
   */
  public final static String oid_dispRemoteInitiatorRequirements = "1.3.6.1.4.1.453.18.2.2.3";

  /**
   * Object identifier (OID) of dispRemoteResponderRequirements.
   */
  public final static String oid_dispRemoteResponderRequirements = "1.3.6.1.4.1.453.18.2.2.4";

  /**
   * Object identifier (OID) of dispInitiatorPassword.
   */
  public final static String oid_dispInitiatorPassword = "1.3.6.1.4.1.453.18.2.2.5";

  /**
   * Object identifier (OID) of dispResponderPassword.
   */
  public final static String oid_dispResponderPassword = "1.3.6.1.4.1.453.18.2.2.6";

  /**
   * Object identifier (OID) of dispRemoteInitiatorPassword.
   */
  public final static String oid_dispRemoteInitiatorPassword = "1.3.6.1.4.1.453.18.2.2.7";

  /**
   * Object identifier (OID) of dispRemoteResponderPassword.
   */
  public final static String oid_dispRemoteResponderPassword = "1.3.6.1.4.1.453.18.2.2.8";

  /**
   * Object identifier (OID) of dispRemoteInitiatorAddress.
   */
  public final static String oid_dispRemoteInitiatorAddress = "1.3.6.1.4.1.453.18.2.2.9";

  /**
   * Object identifier (OID) of dispOperationConfiguration.
   */
  public final static String oid_dispOperationConfiguration = "1.3.6.1.4.1.453.18.2.2.11";

  /**
   * Object identifier (OID) of namingContexts.
   */
  public final static String oid_namingContexts = "1.3.6.1.4.1.1466.101.120.5";

  /**
   * Object identifier (OID) of altServer.
   */
  public final static String oid_altServer = "1.3.6.1.4.1.1466.101.120.6";

  /**
   * Object identifier (OID) of supportedExtension.
   */
  public final static String oid_supportedExtension = "1.3.6.1.4.1.1466.101.120.7";

  /**
   * Object identifier (OID) of supportedFeatures.
   */
  public final static String oid_supportedFeatures = "1.3.6.1.4.1.4203.1.3.5";

  /**
   * Object identifier (OID) of supportedControl.
   */
  public final static String oid_supportedControl = "1.3.6.1.4.1.1466.101.120.13";

  /**
   * Object identifier (OID) of supportedSASLMechanisms.
   */
  public final static String oid_supportedSASLMechanisms = "1.3.6.1.4.1.1466.101.120.14";

  /**
   * Object identifier (OID) of supportedLDAPVersion.
   */
  public final static String oid_supportedLDAPVersion = "1.3.6.1.4.1.1466.101.120.15";

  /**
   * Object identifier (OID) of ldapSyntaxes.
   */
  public final static String oid_ldapSyntaxes = "1.3.6.1.4.1.1466.101.120.16";

  /**
   * Object identifier (OID) of vendorName.
   */
  public final static String oid_vendorName = "1.3.6.1.1.4";

  /**
   * Object identifier (OID) of vendorVersion.
   */
  public final static String oid_vendorVersion = "1.3.6.1.1.5";

  /**
   * Object identifier (OID) of Specialite.
   */
  public final static String oid_Specialite = "0.3.2080.6030532.4.7";

  /**
   * Object identifier (OID) of Specialty.
   */
  public final static String oid_Specialty = "0.3.2080.6030532.4.7";

  /**
   * Object identifier (OID) of Prix_max.
   */
  public final static String oid_Prix_max = "0.3.2080.6030532.4.8";

  /**
   * Object identifier (OID) of Max_price.
   */
  public final static String oid_Max_price = "0.3.2080.6030532.4.8";

  /**
   * Object identifier (OID) of Prix_min.
   */
  public final static String oid_Prix_min = "0.3.2080.6030532.4.9";

  /**
   * Object identifier (OID) of Min_price.
   */
  public final static String oid_Min_price = "0.3.2080.6030532.4.9";

  /**
   * Object identifier (OID) of Prix_med.
   */
  public final static String oid_Prix_med = "0.3.2080.6030532.4.10";

  /**
   * Object identifier (OID) of Average_price.
   */
  public final static String oid_Average_price = "0.3.2080.6030532.4.10";

  /**
   * Object identifier (OID) of Par_groupe_de.
   */
  public final static String oid_Par_groupe_de = "0.3.2080.6030532.4.11";

  /**
   * Object identifier (OID) of MaximumInParty.
   */
  public final static String oid_MaximumInParty = "0.3.2080.6030532.4.11";

  /**
   * Object identifier (OID) of Qualite_du_service.
   */
  public final static String oid_Qualite_du_service = "0.3.2080.6030532.4.12";

  /**
   * Object identifier (OID) of QualityOfService.
   */
  public final static String oid_QualityOfService = "0.3.2080.6030532.4.12";

  /**
   * Object identifier (OID) of Cadre.
   */
  public final static String oid_Cadre = "0.3.2080.6030532.4.13";

  /**
   * Object identifier (OID) of Appearance.
   */
  public final static String oid_Appearance = "0.3.2080.6030532.4.13";

  /**
   * Object identifier (OID) of Terrasse.
   */
  public final static String oid_Terrasse = "0.3.2080.6030532.4.14";

  /**
   * Object identifier (OID) of OutdoorSeating.
   */
  public final static String oid_OutdoorSeating = "0.3.2080.6030532.4.14";

  /**
   * Object identifier (OID) of Parking.
   */
  public final static String oid_Parking = "0.3.2080.6030532.4.15";

  /**
   * Object identifier (OID) of Reservation.
   */
  public final static String oid_Reservation = "0.3.2080.6030532.4.16";

  /**
   * Object identifier (OID) of Casher.
   */
  public final static String oid_Casher = "0.3.2080.6030532.4.17";

  /**
   * Object identifier (OID) of Kosher.
   */
  public final static String oid_Kosher = "0.3.2080.6030532.4.17";

  /**
   * Object identifier (OID) of A_eviter.
   */
  public final static String oid_A_eviter = "0.3.2080.6030532.4.18";

  /**
   * Object identifier (OID) of NotRecommended.
   */
  public final static String oid_NotRecommended = "0.3.2080.6030532.4.18";

  /**
   * Object identifier (OID) of Conseille.
   */
  public final static String oid_Conseille = "0.3.2080.6030532.4.19";

  /**
   * Object identifier (OID) of Recommended.
   */
  public final static String oid_Recommended = "0.3.2080.6030532.4.19";

  /**
   * Object identifier (OID) of Ambiance.
   */
  public final static String oid_Ambiance = "0.3.2080.6030532.4.20";

  /**
   * Object identifier (OID) of Musique.
   */
  public final static String oid_Musique = "0.3.2080.6030532.4.21";

  /**
   * Object identifier (OID) of Music.
   */
  public final static String oid_Music = "0.3.2080.6030532.4.21";

  /**
   * Object identifier (OID) of Vitesse_du_service.
   */
  public final static String oid_Vitesse_du_service = "0.3.2080.6030532.4.22";

  /**
   * Object identifier (OID) of ServiceSpeed.
   */
  public final static String oid_ServiceSpeed = "0.3.2080.6030532.4.22";

  /**
   * Object identifier (OID) of Rapport_QP.
   */
  public final static String oid_Rapport_QP = "0.3.2080.6030532.4.23";

  /**
   * Object identifier (OID) of QualityPriceRatio.
   */
  public final static String oid_QualityPriceRatio = "0.3.2080.6030532.4.23";

  /**
   * Object identifier (OID) of Ferme_les.
   */
  public final static String oid_Ferme_les = "0.3.2080.6030532.4.24";

  /**
   * Object identifier (OID) of Closed.
   */
  public final static String oid_Closed = "0.3.2080.6030532.4.24";

  /**
   * Object identifier (OID) of Recommande_par.
   */
  public final static String oid_Recommande_par = "0.3.2080.6030532.4.25";

  /**
   * Object identifier (OID) of RecommendedBy.
   */
  public final static String oid_RecommendedBy = "0.3.2080.6030532.4.25";

  /**
   * Object identifier (OID) of Carte_Bleue.
   */
  public final static String oid_Carte_Bleue = "0.3.2080.6030532.4.26";

  /**
   * Object identifier (OID) of CreditCardsAccepted.
   */
  public final static String oid_CreditCardsAccepted = "0.3.2080.6030532.4.26";

  /**
   * Object identifier (OID) of Taux_de_frequentation.
   */
  public final static String oid_Taux_de_frequentation = "0.3.2080.6030532.4.27";

  /**
   * Object identifier (OID) of Moyen_acces.
   */
  public final static String oid_Moyen_acces = "0.3.2080.6030532.4.29";

  /**
   * Object identifier (OID) of TransportationMeans.
   */
  public final static String oid_TransportationMeans = "0.3.2080.6030532.4.29";

  /**
   * Object identifier (OID) of Nb_restaurants.
   */
  public final static String oid_Nb_restaurants = "0.3.2080.6030532.4.30";

  /**
   * Object identifier (OID) of PEMRevocationList.
   */
  public final static String oid_PEMRevocationList = "0.9.2342.19200300.109.4.1";

  /**
   * Object identifier (OID) of PEMprivate.
   */
  public final static String oid_PEMprivate = "0.9.2342.19200300.109.4.2";

  /**
   * Object identifier (OID) of PEMCaPSE.
   */
  public final static String oid_PEMCaPSE = "0.9.2342.19200300.109.4.3";

  /**
   * Object identifier (OID) of PEMUserPSE.
   */
  public final static String oid_PEMUserPSE = "0.9.2342.19200300.109.4.4";

  /**
   * Object identifier (OID) of ODAprivate.
   */
  public final static String oid_ODAprivate = "0.9.2342.19200300.108.4.1";

  /**
   * Object identifier (OID) of PKCSprivate.
   */
  public final static String oid_PKCSprivate = "0.9.2342.19200300.111.4.1";

  /**
   * Object identifier (OID) of OSISECPrivateRSAKey.
   */
  public final static String oid_OSISECPrivateRSAKey = "0.9.2342.19200300.111.4.2";

  /**
   * Object identifier (OID) of perOperationAuthPolicy.
   */
  public final static String oid_perOperationAuthPolicy = "0.9.2342.19200300.107.4.1";

  /**
   * Object identifier (OID) of pemCRL.
   */
  public final static String oid_pemCRL = "1.3.36.4.1";

  /**
   * Object identifier (OID) of oldCertificateList.
   */
  public final static String oid_oldCertificateList = "1.3.36.4.2";

  /**
   * Object identifier (OID) of systemId.
   */
  public final static String oid_systemId = "2.9.3.2.7.4";

  /**
   * Object identifier (OID) of systemTitle.
   */
  public final static String oid_systemTitle = "2.9.3.2.7.5";

  /**
   * Object identifier (OID) of hostId.
   */
  public final static String oid_hostId = "1.2.49.100.1.0.7.1";

  /**
   * Object identifier (OID) of filesystemId.
   */
  public final static String oid_filesystemId = "1.2.49.100.1.0.7.5";

  /**
   * Object identifier (OID) of printerName.
   */
  public final static String oid_printerName = "1.2.49.100.1.0.7.10";

  /**
   * Object identifier (OID) of remotePrinterName.
   */
  public final static String oid_remotePrinterName = "1.2.49.100.1.0.7.21";

  /**
   * Object identifier (OID) of jobId.
   */
  public final static String oid_jobId = "1.2.49.100.1.0.7.22";

  /**
   * Object identifier (OID) of serviceProviderId.
   */
  public final static String oid_serviceProviderId = "1.2.49.100.1.1.7.1";

  /**
   * Object identifier (OID) of serverId.
   */
  public final static String oid_serverId = "1.2.49.100.1.1.7.2";

  /**
   * Object identifier (OID) of mt_serial.
   */
  public final static String oid_mt_serial = "1.3.6.1.4.1.453.17.1.3.1";

  /**
   * Object identifier (OID) of mt_tailoring_name.
   */
  public final static String oid_mt_tailoring_name = "1.3.6.1.4.1.453.17.1.3.2";

  /**
   * Object identifier (OID) of mt_rfc822_string.
   */
  public final static String oid_mt_rfc822_string = "1.3.6.1.4.1.453.17.1.3.3";

  /**
   * Object identifier (OID) of mt_filepath_string.
   */
  public final static String oid_mt_filepath_string = "1.3.6.1.4.1.453.17.1.3.4";

  /**
   * Object identifier (OID) of mt_integer.
   */
  public final static String oid_mt_integer = "1.3.6.1.4.1.453.17.1.3.5";

  /**
   * Object identifier (OID) of mt_channel_order.
   */
  public final static String oid_mt_channel_order = "1.3.6.1.4.1.453.17.1.3.6";

  /**
   * Object identifier (OID) of mt_bodyparts.
   */
  public final static String oid_mt_bodyparts = "1.3.6.1.4.1.453.17.1.3.7";

  /**
   * Object identifier (OID) of mt_header_types.
   */
  public final static String oid_mt_header_types = "1.3.6.1.4.1.453.17.1.3.8";

  /**
   * Object identifier (OID) of mt_local_domain_mta.
   */
  public final static String oid_mt_local_domain_mta = "1.3.6.1.4.1.453.17.1.3.9";

  /**
   * Object identifier (OID) of mt_local_domain_site.
   */
  public final static String oid_mt_local_domain_site = "1.3.6.1.4.1.453.17.1.3.10";

  /**
   * Object identifier (OID) of mt_local_domain_or_address.
   */
  public final static String oid_mt_local_domain_or_address = "1.3.6.1.4.1.453.17.1.3.11";

  /**
   * Object identifier (OID) of mt_postmaster.
   */
  public final static String oid_mt_postmaster = "1.3.6.1.4.1.453.17.1.3.12";

  /**
   * Object identifier (OID) of mt_qmgr_host.
   */
  public final static String oid_mt_qmgr_host = "1.3.6.1.4.1.453.17.1.3.13";

  /**
   * Object identifier (OID) of mt_mtatsapd_address.
   */
  public final static String oid_mt_mtatsapd_address = "1.3.6.1.4.1.453.17.1.3.14";

  /**
   * Object identifier (OID) of mt_administration_assigned_alternate_recipient.
   */
  public final static String oid_mt_administration_assigned_alternate_recipient = "1.3.6.1.4.1.453.17.1.3.15";

  /**
   * Object identifier (OID) of mt_channel_directory.
   */
  public final static String oid_mt_channel_directory = "1.3.6.1.4.1.453.17.1.3.16";

  /**
   * Object identifier (OID) of mt_command_directory.
   */
  public final static String oid_mt_command_directory = "1.3.6.1.4.1.453.17.1.3.17";

  /**
   * Object identifier (OID) of mt_dap_password.
   */
  public final static String oid_mt_dap_password = "1.3.6.1.4.1.453.17.1.3.18";

  /**
   * Object identifier (OID) of mt_dap_user.
   */
  public final static String oid_mt_dap_user = "1.3.6.1.4.1.453.17.1.3.19";

  /**
   * Object identifier (OID) of mt_dbm_name.
   */
  public final static String oid_mt_dbm_name = "1.3.6.1.4.1.453.17.1.3.20";

  /**
   * Object identifier (OID) of mt_default_lookup_policy.
   */
  public final static String oid_mt_default_lookup_policy = "1.3.6.1.4.1.453.17.1.3.21";

  /**
   * Object identifier (OID) of mt_default_lookup_timeout.
   */
  public final static String oid_mt_default_lookup_timeout = "1.3.6.1.4.1.453.17.1.3.22";

  /**
   * Object identifier (OID) of mt_diskuse_blocks.
   */
  public final static String oid_mt_diskuse_blocks = "1.3.6.1.4.1.453.17.1.3.23";

  /**
   * Object identifier (OID) of mt_diskuse_percentage.
   */
  public final static String oid_mt_diskuse_percentage = "1.3.6.1.4.1.453.17.1.3.24";

  /**
   * Object identifier (OID) of mt_dsaptailor.
   */
  public final static String oid_mt_dsaptailor = "1.3.6.1.4.1.453.17.1.3.25";

  /**
   * Object identifier (OID) of mt_formdir.
   */
  public final static String oid_mt_formdir = "1.3.6.1.4.1.453.17.1.3.26";

  /**
   * Object identifier (OID) of mt_fsync.
   */
  public final static String oid_mt_fsync = "1.3.6.1.4.1.453.17.1.3.27";

  /**
   * Object identifier (OID) of mt_briritix.
   */
  public final static String oid_mt_briritix = "1.3.6.1.4.1.453.17.1.3.28";

  /**
   * Object identifier (OID) of mt_loc_mtadname.
   */
  public final static String oid_mt_loc_mtadname = "1.3.6.1.4.1.453.17.1.3.29";

  /**
   * Object identifier (OID) of mt_lockdir.
   */
  public final static String oid_mt_lockdir = "1.3.6.1.4.1.453.17.1.3.30";

  /**
   * Object identifier (OID) of mt_lockstyle.
   */
  public final static String oid_mt_lockstyle = "1.3.6.1.4.1.453.17.1.3.31";

  /**
   * Object identifier (OID) of mt_logdir.
   */
  public final static String oid_mt_logdir = "1.3.6.1.4.1.453.17.1.3.32";

  /**
   * Object identifier (OID) of mt_maxhops.
   */
  public final static String oid_mt_maxhops = "1.3.6.1.4.1.453.17.1.3.33";

  /**
   * Object identifier (OID) of mt_maxloops.
   */
  public final static String oid_mt_maxloops = "1.3.6.1.4.1.453.17.1.3.34";

  /**
   * Object identifier (OID) of mt_nwarnings.
   */
  public final static String oid_mt_nwarnings = "1.3.6.1.4.1.453.17.1.3.35";

  /**
   * Object identifier (OID) of mt_mtalogin.
   */
  public final static String oid_mt_mtalogin = "1.3.6.1.4.1.453.17.1.3.36";

  /**
   * Object identifier (OID) of mt_quedir.
   */
  public final static String oid_mt_quedir = "1.3.6.1.4.1.453.17.1.3.37";

  /**
   * Object identifier (OID) of mt_queuestruct.
   */
  public final static String oid_mt_queuestruct = "1.3.6.1.4.1.453.17.1.3.38";

  /**
   * Object identifier (OID) of mt_returntime.
   */
  public final static String oid_mt_returntime = "1.3.6.1.4.1.453.17.1.3.39";

  /**
   * Object identifier (OID) of mt_internal_variable.
   */
  public final static String oid_mt_internal_variable = "1.3.6.1.4.1.453.17.1.3.40";

  /**
   * Object identifier (OID) of mt_set_environment_variable.
   */
  public final static String oid_mt_set_environment_variable = "1.3.6.1.4.1.453.17.1.3.41";

  /**
   * Object identifier (OID) of mt_submit_addresses.
   */
  public final static String oid_mt_submit_addresses = "1.3.6.1.4.1.453.17.1.3.42";

  /**
   * Object identifier (OID) of mt_tabledir.
   */
  public final static String oid_mt_tabledir = "1.3.6.1.4.1.453.17.1.3.43";

  /**
   * Object identifier (OID) of mt_unset_environment_variable.
   */
  public final static String oid_mt_unset_environment_variable = "1.3.6.1.4.1.453.17.1.3.44";

  /**
   * Object identifier (OID) of mt_warning_interval.
   */
  public final static String oid_mt_warning_interval = "1.3.6.1.4.1.453.17.1.3.45";

  /**
   * Object identifier (OID) of mt_warning_directory.
   */
  public final static String oid_mt_warning_directory = "1.3.6.1.4.1.453.17.1.3.46";

  /**
   * Object identifier (OID) of mt_x400mta.
   */
  public final static String oid_mt_x400mta = "1.3.6.1.4.1.453.17.1.3.47";

  /**
   * Object identifier (OID) of mt_822_mailbox_name.
   */
  public final static String oid_mt_822_mailbox_name = "1.3.6.1.4.1.453.17.1.3.48";

  /**
   * Object identifier (OID) of mt_mailfilter.
   */
  public final static String oid_mt_mailfilter = "1.3.6.1.4.1.453.17.1.3.49";

  /**
   * Object identifier (OID) of mt_sysmailfilter.
   */
  public final static String oid_mt_sysmailfilter = "1.3.6.1.4.1.453.17.1.3.50";

  /**
   * Object identifier (OID) of mt_delim1.
   */
  public final static String oid_mt_delim1 = "1.3.6.1.4.1.453.17.1.3.51";

  /**
   * Object identifier (OID) of mt_delim2.
   */
  public final static String oid_mt_delim2 = "1.3.6.1.4.1.453.17.1.3.52";

  /**
   * Object identifier (OID) of mt_normlog.
   */
  public final static String oid_mt_normlog = "1.3.6.1.4.1.453.17.1.3.53";

  /**
   * Object identifier (OID) of mt_operlog.
   */
  public final static String oid_mt_operlog = "1.3.6.1.4.1.453.17.1.3.54";

  /**
   * Object identifier (OID) of mt_authlog.
   */
  public final static String oid_mt_authlog = "1.3.6.1.4.1.453.17.1.3.55";

  /**
   * Object identifier (OID) of mt_x25log.
   */
  public final static String oid_mt_x25log = "1.3.6.1.4.1.453.17.1.3.56";

  /**
   * Object identifier (OID) of mt_compatlog.
   */
  public final static String oid_mt_compatlog = "1.3.6.1.4.1.453.17.1.3.57";

  /**
   * Object identifier (OID) of mt_addrlog.
   */
  public final static String oid_mt_addrlog = "1.3.6.1.4.1.453.17.1.3.58";

  /**
   * Object identifier (OID) of mt_tsaplog.
   */
  public final static String oid_mt_tsaplog = "1.3.6.1.4.1.453.17.1.3.59";

  /**
   * Object identifier (OID) of mt_ssaplog.
   */
  public final static String oid_mt_ssaplog = "1.3.6.1.4.1.453.17.1.3.60";

  /**
   * Object identifier (OID) of mt_psaplog.
   */
  public final static String oid_mt_psaplog = "1.3.6.1.4.1.453.17.1.3.61";

  /**
   * Object identifier (OID) of mt_psap2log.
   */
  public final static String oid_mt_psap2log = "1.3.6.1.4.1.453.17.1.3.62";

  /**
   * Object identifier (OID) of mt_acsaplog.
   */
  public final static String oid_mt_acsaplog = "1.3.6.1.4.1.453.17.1.3.63";

  /**
   * Object identifier (OID) of mt_rtsaplog.
   */
  public final static String oid_mt_rtsaplog = "1.3.6.1.4.1.453.17.1.3.64";

  /**
   * Object identifier (OID) of mt_rosaplog.
   */
  public final static String oid_mt_rosaplog = "1.3.6.1.4.1.453.17.1.3.65";

  /**
   * Object identifier (OID) of mt_table_name.
   */
  public final static String oid_mt_table_name = "1.3.6.1.4.1.453.17.1.3.66";

  /**
   * Object identifier (OID) of mt_table_file.
   */
  public final static String oid_mt_table_file = "1.3.6.1.4.1.453.17.1.3.67";

  /**
   * Object identifier (OID) of mt_table_show.
   */
  public final static String oid_mt_table_show = "1.3.6.1.4.1.453.17.1.3.68";
}
