package com.briritix.util;

/**
 * Each field is a dotted-decimal object identifier string. Fields built with + from other fields
 * are still compile-time constants, so the Java compiler copies their text into every class that
 * reads them. After changing a value, recompile those classes too, or they keep the old string.
 * Many literals repeat a parent's digits instead of deriving from it, so editing a parent does not
 * change such children.
 */
public class BriritixOIDs
{
  /**
   * "0".
   */
  public static final String oid_ccitt = "0";

  /**
   * "1".
   */
  public static final String oid_iso = "1";

  /**
   * "2".
   */
  public static final String oid_joint = "2";

  /**
   * "0.0".
   */
  public static final String oid_itu_t_rec = "0.0";

  /**
   * Lies under oid_itu_t_rec ("0.0") at arc 8, but is written as a literal.
   */
  public static final String oid_itu_t_rec_h = "0.0.8"; // Recommendation H series

  public static final String oid_itu_t_question = "0.1";

  public static final String oid_itu_t_admin = "0.2";

  public static final String oid_network_operator = "0.3";

  public static final String oid_itu_t_identified_org = "0.4";

   /**
   * "0.9".
   */
  public static final String oid_data = "0.9";

  /**
   * Lies under oid_network_operator ("0.3"), not under oid_data. oid_e3x and the inria fields
   * extend this string as literals.
   */
  public static final String oid_transpac = "0.3.2080";

  public static final String oid_pss = "0.9.2342";

  public static final String oid_ucl = "0.9.2342.19200300";

   /**
   * "0.3.2080.6030532".
   */
  public static final String oid_e3x = "0.3.2080.6030532";

  /**
   * "0.3.2080.603020370".
   */
  public static final String oid_inria_sophia_reseau = "0.3.2080.603020370";
  /**
   * Arcs 4 and 6 under oid_inria_sophia_reseau ("0.3.2080.603020370").
   */
  public static final String oid_inria_attributeType = "0.3.2080.603020370.4";
  public static final String oid_inria_objectClass = "0.3.2080.603020370.6";

  public static final String oid_quipu = "0.9.2342.19200300.99";

  public static final String oid_pilot = "0.9.2342.19200300.100";

  public static final String oid_locator = "0.9.2342.19200300.101";

  public static final String oid_oldPSI = "0.9.2342.19200300.102";

  /**
   * From here on, each trailing // line describes the field just above it, not the one after it.
   */
  public static final String oid_pp = "0.9.2342.19200300.103";
  // Parameterised Password schema

  public static final String oid_phoneBook = "0.9.2342.19200300.104";
  // Phone Book schema

  public static final String oid_car = "0.9.2342.19200300.105";
  // Character Analysis and Recognition

  public static final String oid_bulk  = "0.9.2342.19200300.106";
  // Bulk Data Transfer

  public static final String oid_passwordgen  = "0.9.2342.19200300.107";
  // Password Generator

  public static final String oid_oda  = "0.9.2342.19200300.108";
  // ODA

  public static final String oid_pem = "0.9.2342.19200300.109";
  // PEM - RFC 1422 Authentication data attributes

  public static final String oid_thorn  = "0.9.2342.19200300.110";
  // Thorn System and auxiliary attributes

  public static final String oid_pkcsapps  = "0.9.2342.19200300.111";
  // PKCS Objects and Apps

  public static final String oid_odamodule  = "0.9.2342.19200300.108.1";
  /**
   * Literal under oid_oda ("0.9.2342.19200300.108"), at arc 4 beside oid_odamodule at arc 1.
   */
  public static final String oid_odaattributeType  = "0.9.2342.19200300.108.4";
  // ODA Attribute Types

  public static final String oid_pkcsmodule  = "0.9.2342.19200300.111.1";
  // PKCS modules

  public static final String oid_pkcsattributeType  = "0.9.2342.19200300.111.4";
  // PKCS attributes

  public static final String oid_pkcs1stdmod  = "0.9.2342.19200300.111.1.1";
  // PKCS #1 attributes

  public static final String oid_pkcs3stdmod  = "0.9.2342.19200300.111.1.3";
  // PKCS #3 attributes (obsolete)

  public static final String oid_pkcs5stdmod  = "0.9.2342.19200300.111.1.5";
  // PKCS #5 attributes (obsolete)

  public static final String oid_pkcs6stdmod  = "0.9.2342.19200300.111.1.6";
  // PKCS #6 attributes

  public static final String oid_pkcs7stdmod  = "0.9.2342.19200300.111.1.7";
  // PKCS #7 attributes

  public static final String oid_pkcs8stdmod  = "0.9.2342.19200300.111.1.8";
  // PKCS #8 attributes

  public static final String oid_mspdirectoryadditions  = "0.9.2342.19200300.111.1.10";
  // NAE Directory Additions

  public static final String oid_pemmodule  = "0.9.2342.19200300.109.1";
  // PEM modules

  public static final String oid_pemattributeType  = "0.9.2342.19200300.109.4";
  // PEM attributes

  public static final String oid_pemstandardObjectClass = "0.9.2342.19200300.109.6";
  // PEM object classes

  public static final String oid_pemrevocation  = "0.9.2342.19200300.109.1.1";
  // Revocation list info module

  public static final String oid_passwordmodule  = "0.9.2342.19200300.107.1";
  // Password module

  public static final String oid_passwordattributeType  = "0.9.2342.19200300.107.4";
  // Password attributes

  public static final String oid_passwordstandardObjectClass = "0.9.2342.19200300.107.6";
  // Password Object classes

  /**
   * "1.2".
   */
  public static final String oid_memberBody = "1.2";

  public static final String oid_standardsAustralia = "1.2.36";

  /**
   * Prefix of oid_psi, oid_infosys, oid_microsoft, oid_rsadsi and oid_x9_57. All of those are
   * literals, so they do not follow a change here.
   */
  public static final String oid_ansi = "1.2.840";

  /**
   * Prefix of oid_xtel and of the clearswift fields, which are likewise written out as literals.
   */
  public static final String oid_gb = "1.2.826";

  public static final String oid_psi = "1.2.840.113552";

  public static final String oid_infosys = "1.2.840.113554";

  public static final String oid_microsoft = "1.2.840.113556";

  public static final String oid_rsadsi = "1.2.840.113549";

  public static final String oid_x9_57 = "1.2.840.10040";

  public static final String oid_xtel = "1.2.826.0.1004";

  public static final String oid_clearswift = "1.2.826.0.1089";

  /**
   * Parent of the _at (arc 1) and _oc (arc 2) fields below, all literals under "1.2.826.0.1089".
   */
  public static final String oid_clearswift_ds = "1.2.826.0.1089.10";

  public static final String oid_clearswift_at = "1.2.826.0.1089.10.1";

  public static final String oid_clearswift_oc = "1.2.826.0.1089.10.2";

  public static final String oid_aVCC = "1.2.36.8502930";

  public static final String oid_aARNet = "1.2.36.8502930.0";

  /**
   * "1.3".
   */
  public static final String oid_identifiedOrganization = "1.3";

  /**
   * "1.3.5".
   */
  public static final String oid_gsa = "1.3.5";

  /**
   * "1.3.5.65532".
   */
  public static final String oid_psinet = "1.3.5.65532";

  /**
   * "1.3.6".
   */
  public static final String oid_dod = "1.3.6";

  /**
   * "1.3.6.1".
   */
  public static final String oid_internet = "1.3.6.1";

  /**
   * "1.3.6.1.1".
   */
  public static final String oid_directory = "1.3.6.1.1";

  /**
   * "1.3.6.1.1.16".
   */
  public static final String oid_uuid = "1.3.6.1.1.16";

  /**
   * "1.3.6.1.4".
   */
  public static final String oid_private = "1.3.6.1.4";

  /**
   * Prefix of the enterprise fields that follow. Their arcs are not in numeric order here, so
   * declaration order carries no meaning.
   */
  public static final String oid_enterprises = "1.3.6.1.4.1";

  /**
   * Adds two arcs ("61.7") below oid_enterprises, where its siblings add one.
   */
  public static final String oid_merit = "1.3.6.1.4.1.61.7";

  public static final String oid_umich = "1.3.6.1.4.1.250";

  /**
   * Base of the derived family further down. oid_ts_communities, oid_mail_protocol,
   * oid_mail_extensions, oid_mhs_ds and every oid_ic_ value are built by appending arcs to this
   * string, so changing it moves all of them.
   */
  public static final String oid_briritix_consortium = "1.3.6.1.4.1.453";

  public static final String oid_briritix_wahl = "1.3.6.1.4.1.1466";

  public static final String oid_ldapv3_at = "1.3.6.1.4.1.1466.101.120";

  public static final String oid_ldapv3_mr = "1.3.6.1.4.1.1466.109.114";

  /**
   * This is a literal rather than being built from oid_briritix_wahl, though it shares the prefix
   * "1.3.6.1.4.1.1466". The LDAP syntax fields near the end are derived from this string.
   */
  public static final String oid_ldapv3_syn = "1.3.6.1.4.1.1466.115";

  public static final String oid_padl = "1.3.6.1.4.1.5322";

  public static final String oid_sun = "1.3.6.1.4.1.42";

  public static final String oid_hp = "1.3.6.1.4.1.11";

  public static final String oid_cmu = "1.3.6.1.4.1.3";

  public static final String oid_openldap = "1.3.6.1.4.1.4203";

  public static final String oid_openldap_at = "1.3.6.1.4.1.4203.1.3";

  /**
   * Literal. oid_teletrust_attr (arc 4) and oid_teletrust_oc (arc 7) repeat its digits rather than
   * deriving from it.
   */
  public static final String oid_teletrust = "1.3.36";
  // TeleTrust is an OID branch. Not an organization, but it hosts the standards organizations OIDs.

  public static final String oid_teletrust_attr = "1.3.36.4";

  /**
   * Arc 7 under oid_teletrust ("1.3.36").
   */
  public static final String oid_teletrust_oc = "1.3.36.7";

  /**
   * "1.17".
   */
  public static final String oid_briritix = "1.17";

  /**
   * "2.5".
   */
  public static final String oid_ds = "2.5";

  /**
   * "2.6".
   */
  public static final String oid_motis = "2.6";
  /**
   * Holds the same value as oid_motis. The two are separate fields, so changing one does not
   * change the other, and any test that treats them as equal depends on both staying "2.6".
   */
  public static final String oid_mhs = "2.6";

  /**
   * "2.24".
   */
  public static final String oid_sios = "2.24";

  /**
   * "2.6.6.5.2".
   */
  public static final String oid_nadf = "2.6.6.5.2";

  /**
   * "2.6.6.200".
   */
  public static final String oid_mtr = "2.6.6.200";

  /**
   * "2.6.4".
   */
  public static final String oid_id_ms = "2.6.4";

  /**
   * "2.6.4.3".
   */
  public static final String oid_id_att = "2.6.4.3";

  /**
   * "2.6.4.8".
   */
  public static final String oid_id_ms_mr = "2.6.4.8";

  /**
   * "2.6.1".
   */
  public static final String oid_id_ipms = "2.6.1";

  /**
   * "2.6.1.6".
   */
  public static final String oid_id_sat = "2.6.1.6";


  /**
   * "2.6.1.7".
   */
  public static final String oid_id_hat = "2.6.1.7";


  /**
   * Derived from oid_briritix_consortium, giving "1.3.6.1.4.1.453.4". The siblings below add their
   * own arc the same way, for example oid_ic_auto is "1.3.6.1.4.1.453.28".
   */
  public static final String oid_ts_communities = BriritixOIDs.oid_briritix_consortium + ".4";

  public static final String oid_mail_protocol = BriritixOIDs.oid_briritix_consortium + ".5";

  public static final String oid_mail_extensions = BriritixOIDs.oid_briritix_consortium + ".6";

  public static final String oid_mhs_ds = BriritixOIDs.oid_briritix_consortium + ".7";

  public static final String oid_ic_ms = BriritixOIDs.oid_briritix_consortium + ".8";

  public static final String oid_ic_snmp = BriritixOIDs.oid_briritix_consortium + ".9";

  public static final String oid_ic_security = BriritixOIDs.oid_briritix_consortium + ".14";

  public static final String oid_ic_dsa = BriritixOIDs.oid_briritix_consortium + ".16";

  public static final String oid_ic_mta = BriritixOIDs.oid_briritix_consortium + ".17";

  public static final String oid_ic_pac = BriritixOIDs.oid_briritix_consortium + ".18";

  public static final String oid_ic_alias = BriritixOIDs.oid_briritix_consortium + ".20";

  public static final String oid_ic_ldap = BriritixOIDs.oid_briritix_consortium + ".21";

  public static final String oid_ic_sasl = BriritixOIDs.oid_briritix_consortium + ".22";

  public static final String oid_ic_mbox = BriritixOIDs.oid_briritix_consortium + ".24";

  public static final String oid_ic_rbac = BriritixOIDs.oid_briritix_consortium + ".25";

  public static final String oid_ic_sio = BriritixOIDs.oid_briritix_consortium + ".26";

  public static final String oid_ic_servpass = BriritixOIDs.oid_briritix_consortium + ".27";

  public static final String oid_ic_auto = BriritixOIDs.oid_briritix_consortium + ".28";

  /**
   * This is a nested derivation. oid_ic_servpass is "1.3.6.1.4.1.453.27", so this is
   * "1.3.6.1.4.1.453.27.1", and the attribute arc below ends in ".27.2".
   */
  public static final String oid_ic_servpass_oc = BriritixOIDs.oid_ic_servpass + ".1";

  public static final String oid_ic_servpass_at = BriritixOIDs.oid_ic_servpass + ".2";

  // List of objects in the family
  public static final String oid_ic_sio_oc = BriritixOIDs.oid_ic_sio + ".1";

  // List of attributes in the family
  public static final String oid_ic_sio_at = BriritixOIDs.oid_ic_sio + ".2";


  // List of objects in the family
  public static final String oid_ic_ms_oc = BriritixOIDs.oid_ic_ms + ".1";

  // List of attributes in the family
  public static final String oid_ic_ms_at = BriritixOIDs.oid_ic_ms + ".2";

  // List of syntaxes in the family
  public static final String oid_ic_ms_syn = BriritixOIDs.oid_ic_ms + ".3";

  // List of objects in the family
  public static final String oid_ic_mbox_oc = BriritixOIDs.oid_ic_mbox + ".1";

  // List of attributes in the family
  public static final String oid_ic_mbox_at = BriritixOIDs.oid_ic_mbox + ".2";

  // List of objects in the family
  public static final String oid_ic_harrier_oc = BriritixOIDs.oid_ic_mbox + ".3";

  // List of attributes in the family
  public static final String oid_ic_harrier_at = BriritixOIDs.oid_ic_mbox + ".4";

  // List of objects in the family
  public static final String oid_ic_dsa_oc = BriritixOIDs.oid_ic_dsa + ".1";

  // List of attributes in the family
  public static final String oid_ic_dsa_at = BriritixOIDs.oid_ic_dsa + ".2";

  // List of attributes for user
  public static final String oid_ic_dsa_uat = BriritixOIDs.oid_ic_dsa + ".3";

  // List of attributes in the family relating to DUA functions
  public static final String oid_ic_dsa_dua = BriritixOIDs.oid_ic_dsa + ".4";

  // List of attributes for storage.  This is the base, to allow for attributes that need to be private to the DSA
  public static final String oid_ic_dsa_data = BriritixOIDs.oid_ic_dsa + ".5";
  // List of attributes for failover.strategy.
  public static final String oid_failoverUpdateMasterStrategy = BriritixOIDs.oid_ic_dsa_data + ".1";

  // List of Syntaxes in the family
  public static final String oid_ic_dsa_syn = BriritixOIDs.oid_ic_dsa + ".6";

  // List of Matching Rules in the family
  public static final String oid_ic_dsa_mr = BriritixOIDs.oid_ic_dsa + ".7";

  // Top level Domain, Role and Naming stuff
  public static final String oid_ic_dsa_cobalt_oc = BriritixOIDs.oid_ic_dsa + ".8";

  /**
   * Built from oid_ic_dsa ("1.3.6.1.4.1.453.16"), giving "1.3.6.1.4.1.453.16.9". The domain, role
   * and generic fields below extend this one.
   */
  public static final String oid_ic_dsa_cobalt_at = BriritixOIDs.oid_ic_dsa + ".9";

  public static final String oid_ic_dsa_cobalt_domain_at = BriritixOIDs.oid_ic_dsa_cobalt_at + ".1";

  public static final String oid_ic_dsa_cobalt_role_at = BriritixOIDs.oid_ic_dsa_cobalt_at + ".2";

  /**
   * No field in this class takes arc 3 of this branch. This one gives "1.3.6.1.4.1.453.16.9.4".
   */
  public static final String oid_ic_dsa_cobalt_generic_at = BriritixOIDs.oid_ic_dsa_cobalt_at + ".4";

  // List of attributes in the family
  public static final String oid_ic_mta_tailoring = BriritixOIDs.oid_ic_mta + ".1";

  // List of ObjectClasses in the family
  public static final String oid_ic_mta_tailoring_oc = BriritixOIDs.oid_ic_mta_tailoring + ".1";

  // List of attributes in the family
  public static final String oid_ic_mta_tailoring_at = BriritixOIDs.oid_ic_mta_tailoring + ".3";

  // List of syntaxes in the family
  public static final String oid_ic_mta_tailoring_sn = BriritixOIDs.oid_ic_mta_tailoring + ".4";

  /**
   * Attributes for Indirect Submission configuration.
   */
  // List of attributes in the family
  public static final String oid_ic_ir = BriritixOIDs.oid_ic_mta + ".2";

  // List of ObjectClasses in the family
  public static final String oid_ic_ir_oc = BriritixOIDs.oid_ic_ir + ".1";

  // List of attributes in the family
  public static final String oid_ic_ir_at = BriritixOIDs.oid_ic_ir + ".2";

  /**
   * Attributes for MTA Checker configuration.
   */
  // List of attributes in the family
  public static final String oid_ic_mta_checker_tailoring = BriritixOIDs.oid_ic_mta + ".3";

  // List of ObjectClasses in the family
  public static final String oid_ic_mta_checker_tailoring_oc = BriritixOIDs.oid_ic_mta_checker_tailoring + ".1";

  // List of attributes in the family
  public static final String oid_ic_mta_checker_tailoring_at = BriritixOIDs.oid_ic_mta_checker_tailoring + ".2";

  // List of objects in the family
  public static final String oid_ic_pac_oc = BriritixOIDs.oid_ic_pac + ".1";

  // List of associated attributes, etc.
  // List of attributes in the family
  public static final String oid_ic_pac_at = BriritixOIDs.oid_ic_pac + ".2";

  // List of pac identifiers in the family
  public static final String oid_ic_pac_id = BriritixOIDs.oid_ic_pac + ".3";

  // List of syntaxes in the family
  public static final String oid_ic_pac_syn = BriritixOIDs.oid_ic_pac + ".4";

  // List of generic pac attributes in the family
  public static final String oid_ic_pac_at_generic = BriritixOIDs.oid_ic_pac_at + ".0";

  /**
   * Sibling of oid_ic_pac_at_generic (arc 0) under "1.3.6.1.4.1.453.18.2", so the four fields here
   * end in .1 to .4. An OID names exactly one thing, so no two fields in a branch may share an
   * arc.
   */
  public static final String oid_ic_pac_at_dsp = BriritixOIDs.oid_ic_pac_at + ".1";

  public static final String oid_ic_pac_at_disp = BriritixOIDs.oid_ic_pac_at + ".2";

  public static final String oid_ic_pac_at_dap = BriritixOIDs.oid_ic_pac_at + ".3";

  public static final String oid_ic_pac_at_ldap = BriritixOIDs.oid_ic_pac_at + ".4";

  // List of objects in the family
  public static final String oid_ic_alias_oc = BriritixOIDs.oid_ic_alias + ".1";

  // AD objects
  public static final String oid_idl = BriritixOIDs.oid_ic_mta + ".9";

  /**
   * List of attributes in the family.
   */
  public static final String oid_idl_at = BriritixOIDs.oid_idl + ".1";
  /**
   * Here attributes take arc 1 and object classes arc 2, the reverse of the oid_ic_ families
   * above; oid_sios_at and oid_sios_oc follow the same reversed order. The value is
   * "1.3.6.1.4.1.453.17.9.2".
   */
  public static final String oid_idl_oc = BriritixOIDs.oid_idl + ".2";



  /**
   * "2.5.1".
   */
  public static final String oid_module = "2.5.1";

  /**
   * "2.5.2".
   */
  public static final String oid_serviceEnvironment = "2.5.2";

  /**
   * "2.5.3".
   */
  public static final String oid_applicationContext = "2.5.3";

  /**
   * "2.5.4".
   */
  public static final String oid_attributeType = "2.5.4";

  /**
   * "2.5.5".
   */
  public static final String oid_attributeSyntax = "2.5.5";

  /**
   * "2.5.6".
   */
  public static final String oid_standardObjectClass = "2.5.6";

  /**
   * "2.5.7".
   */
  public static final String oid_attributeSet = "2.5.7";

  /**
   * "2.5.8".
   */
  public static final String oid_algorithm = "2.5.8";

  /**
   * "2.5.9".
   */
  public static final String oid_abstractSyntax = "2.5.9";

  /**
   * "2.5.12".
   */
  public static final String oid_dsaOperationalAttribute = "2.5.12";

  /**
   * "2.5.13".
   */
  public static final String oid_matchingRule = "2.5.13";

  /**
   * "2.5.14".
   */
  public static final String oid_knowledgeMatchingRule = "2.5.14";

  /**
   * "2.5.15".
   */
  public static final String oid_nameForm = "2.5.15";

  /**
   * "2.5.17".
   */
  public static final String oid_id_sc = "2.5.17";

  /**
   * "2.5.18".
   */
  public static final String oid_operationalAttributeType = "2.5.18";

  /**
   * "2.5.19".
   */
  public static final String oid_operationalBinding = "2.5.19";

  /**
   * "2.5.20".
   */
  public static final String oid_schemaObjectClass = "2.5.20";

  /**
   * "2.5.21".
   */
  public static final String oid_schemaOperationalAttribute = "2.5.21";

  /**
   * "2.5.23".
   */
  public static final String oid_administrativeRoles = "2.5.23";

  /**
   * "2.5.24".
   */
  public static final String oid_accessControlAttribute = "2.5.24";

  /**
   * "2.5.25".
   */
  public static final String oid_rosObject = "2.5.25";

  /**
   * "2.5.26".
   */
  public static final String oid_contract = "2.5.26";

  /**
   * "2.5.27".
   */
  public static final String oid_package = "2.5.27";

  /**
   * "2.5.28".
   */
  public static final String oid_accessControlSchemes = "2.5.28";

  /**
   * "2.5.3.1".
   */
  public static final String oid_X500DAP = "2.5.3.1";

  /**
   * "2.5.3.2".
   */
  public static final String oid_X500DSP = "2.5.3.2";

  /**
   * Written out in full rather than built from oid_quipu, though it shares that prefix
   * ("0.9.2342.19200300.99"). Changing oid_quipu would leave arcs 1 to 7 of this block where they
   * are.
   */
  public static final String oid_quipuAttributeType = "0.9.2342.19200300.99.1";

  public static final String oid_quipuAttributeSyntax = "0.9.2342.19200300.99.2";

  public static final String oid_quipuObjectClass = "0.9.2342.19200300.99.3";

  public static final String oid_quipuDSP = "0.9.2342.19200300.99.4";

  public static final String oid_quipuAbstractSyntax = "0.9.2342.19200300.99.5";

  public static final String oid_quipuAlgorithm = "0.9.2342.19200300.99.6";

  public static final String oid_quipuSecurityPolicy = "0.9.2342.19200300.99.7";


  /**
   * Also literal. In this block syntaxes sit at arc 3 and object classes at arc 4, whereas the
   * quipu and locator blocks put object classes at arc 3.
   */
  public static final String oid_pilotAttributeType = "0.9.2342.19200300.100.1";

  public static final String oid_pilotAttributeSyntax = "0.9.2342.19200300.100.3";

  public static final String oid_pilotObjectClass = "0.9.2342.19200300.100.4";

  /**
   * Arc 8 under oid_pilot. It is the only non-schema arc in the pilot block.
   */
  public static final String oid_InternetDSP = "0.9.2342.19200300.100.8";


  public static final String oid_thornAttributeType = "0.9.2342.19200300.110.1";

  public static final String oid_thornSystemAttributeType = "0.9.2342.19200300.110.2";

  public static final String oid_thornAttributeSyntax = "0.9.2342.19200300.110.3";

  public static final String oid_thornObjectClass = "0.9.2342.19200300.110.4";

  public static final String oid_thornRules = "0.9.2342.19200300.110.5";

  public static final String oid_thornSystemAttributeSyntax = "0.9.2342.19200300.110.6";

  public static final String oid_thornSystemObjectClass = "0.9.2342.19200300.110.7";

  public static final String oid_ThornDSP = "0.9.2342.19200300.110.8";

  public static final String oid_ThornAbstractSyntax = "0.9.2342.19200300.110.9";

  public static final String oid_ppAttributeType = "0.9.2342.19200300.103.1";
  // Parameterised Password schema
  public static final String oid_ppAttributeSyntax = "0.9.2342.19200300.103.2";
  // Parameterised Password schema
  public static final String oid_ppObjectClass = "0.9.2342.19200300.103.3";
  // Parameterised Password schema


  public static final String oid_mhsArchitecture = "2.6.5";

  /**
   * OID for MHS Object classes
   */
  public static final String oid_mhsObjectClass = "2.6.5.1";

  /**
   * OID for MHS Attribute Types
   */
  public static final String oid_mhsAttributeType = "2.6.5.2";

  /**
   * OID for MHS Attribute syntaxes - see X420
   */
  public static final String oid_mhsAttributeSyntax = "2.6.5.3";

  /**
   * OID for MHS matching rules
   */
  public static final String oid_mhsMatchingRule = "2.6.5.4";


  // List of objects in the family
  public static final String oid_sios_oc = BriritixOIDs.oid_sios + ".2";

  // List of attributes in the family
  public static final String oid_sios_at = BriritixOIDs.oid_sios + ".1";




  /**
   * Mirrors the quipu layout arc for arc under oid_locator: 1 attribute types through 7 security
   * policy, all as literals.
   */
  public static final String oid_locatorAttributeType = "0.9.2342.19200300.101.1";

  public static final String oid_locatorAttributeSyntax = "0.9.2342.19200300.101.2";

  public static final String oid_locatorObjectClass = "0.9.2342.19200300.101.3";

  public static final String oid_locatorDSP = "0.9.2342.19200300.101.4";

  public static final String oid_locatorAbstractSyntax = "0.9.2342.19200300.101.5";

  public static final String oid_locatorAlgorithm = "0.9.2342.19200300.101.6";

  public static final String oid_locatorSecurityPolicy = "0.9.2342.19200300.101.7";


  // X.520 Attribute Syntaxes
  /**
   * "2.5.5.1".
   */
  public static final String oid_distinguishedNameSyntax = "2.5.5.1";

  /**
   * "2.5.5.2".
   */
  public static final String oid_objectIdentifierSyntax = "2.5.5.2";

  /**
   * "2.5.5.3".
   */
  public static final String oid_caseExactStringSyntax = "2.5.5.3";

  /**
   * "2.5.5.4".
   */
  public static final String oid_caseIgnoreStringSyntax = "2.5.5.4";

  /**
   * "2.5.5.5".
   */
  public static final String oid_printableStringSyntax = "2.5.5.5";

  /**
   * "2.5.5.6".
   */
  public static final String oid_numericStringSyntax = "2.5.5.6";

  /**
   * "2.5.5.7".
   */
  public static final String oid_caseIgnoreListSyntax = "2.5.5.7";

  /**
   * "2.5.5.8".
   */
  public static final String oid_booleanSyntax = "2.5.5.8";

  /**
   * "2.5.5.9".
   */
  public static final String oid_integerSyntax = "2.5.5.9";

  /**
   * "2.5.5.10".
   */
  public static final String oid_octetStringSyntax = "2.5.5.10";

  /**
   * "2.5.5.11".
   */
  public static final String oid_uTCTimeSyntax = "2.5.5.11";

  /**
   * "2.5.5.12".
   */
  public static final String oid_telephoneNumberSyntax = "2.5.5.12";

  // Attribute Syntaxes in the PSS Data Subtree
  public static final String oid_nadfGuideSyntax = "0.9.2342.19200300.100.3.2";

  /**
   * Together with oid_nadfGuideSyntax, these extend oid_pilotAttributeSyntax
   * ("0.9.2342.19200300.100.3") by arcs 2 to 5. They are literals, so they do not follow that
   * field if it changes.
   */
  public static final String oid_pilotDocumentStoreSyntax = "0.9.2342.19200300.100.3.3";

  public static final String oid_iA5StringSyntax = "0.9.2342.19200300.100.3.4";

  public static final String oid_caseIgnoreIA5StringSyntax = "0.9.2342.19200300.100.3.5";

  // Attribute Syntaxes in the MHS Subtree
  public static final String oid_mhsDlSubmitPermissionSyntax = "2.6.5.3.0";

  public static final String oid_mhsOrAddressesSyntax = "2.6.5.3.1";

  public static final String oid_mhsOrNameSyntax = "2.6.5.3.2";

  public static final String oid_mhsGDISyntax = "2.6.5.3.3";

  // LDAP Syntaxes
  public static final String oid_ldapAttributeSyntax = BriritixOIDs.oid_ldapv3_syn + ".121.1";

  /**
   * oid_ldapAttributeSyntax is oid_ldapv3_syn plus ".121.1", that is "1.3.6.1.4.1.1466.115.121.1",
   * so this field is "1.3.6.1.4.1.1466.115.121.1.1". Each following field adds the next arc to the
   * same base.
   */
  public static final String oid_ldapAciItemSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".1";

  public static final String oid_ldapAccessPointSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".2";

  public static final String oid_ldapAttributeTypeDescriptionSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".3";

  public static final String oid_ldapAudioSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".4";

  public static final String oid_ldapBinarySyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".5";

  public static final String oid_ldapBitStringSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".6";

  public static final String oid_ldapBooleanSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".7";

  public static final String oid_ldapCertificateSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".8";

  public static final String oid_ldapCertificateListSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".9";

  public static final String oid_ldapCertificatePairSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".10";

  public static final String oid_ldapCountryStringSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".11";

  /**
   * Example of the pattern above: "1.3.6.1.4.1.1466.115.121.1.12".
   */
  public static final String oid_ldapDNSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".12";

  public static final String oid_ldapDataQualitySyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".13";

  public static final String oid_ldapDeliveryMethodSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".14";

  public static final String oid_ldapDirectoryStringSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".15";

  public static final String oid_ldapDitContentRuleDescriptionSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".16";

  public static final String oid_ldapDitStructureRuleDescriptionSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".17";

  public static final String oid_ldapDlSubmitPermissionSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".18";

  public static final String oid_ldapDsaQualitySyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".19";

  public static final String oid_ldapDseTypeSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".20";

  public static final String oid_ldapEnhancedGuideSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".21";

  public static final String oid_ldapFacsimileTelephoneNumberSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".22";

  public static final String oid_ldapFaxSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".23";

  public static final String oid_ldapGeneralizedTimeSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".24";

  public static final String oid_ldapGuideSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".25";

  public static final String oid_ldapIA5StringSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".26";

  public static final String oid_ldapIntegerSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".27";

  public static final String oid_ldapJpegSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".28";

  public static final String oid_ldapMasterAndShadowAccessPointsSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".29";

  public static final String oid_ldapMatchingRuleDescriptionSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".30";

  public static final String oid_ldapMatchingRuleUseDescriptionSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".31";

  public static final String oid_ldapMailPreferenceSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".32";

  /**
   * Highest arc in this run is 33. Any added syntax must use an arc not already taken above.
   */
  public static final String oid_ldapMhsORAddressSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".33";

}
