/*
 * Collects object identifiers as public static final String constants in dotted-decimal text, so
 * other code can refer to an identifier by name instead of repeating its digits. Most values are
 * literals. A smaller set is built by appending a suffix to a parent constant: for example
 * oid_ic_servpass_oc is oid_briritix_consortium plus ".27" plus ".1", giving
 * "1.3.6.1.4.1.453.27.1". Many literals sit under the same arcs as the derived fields without
 * being built from them, and several names share one value. Nothing here computes at run time
 * except the creation of one private, empty HashMap.
 */
package com.briritix.util;

import java.util.HashMap;
import java.util.Properties;

/**
 * Declares only static fields and no constructor, so the compiler supplies a public no-argument
 * one, and an instance carries no state; callers read each value through the class name. Every
 * String initializer is a constant expression, including concatenations such as
 * oid_ts_communities. The compiler therefore folds their values, and those values do not depend on
 * the order of the declarations in the class body.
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

  public static final String oid_itu_t_rec_h = "0.0.8"; // Recommendation H series

  /**
   * A sibling of oid_itu_t_rec one arc under oid_ccitt: "0" plus ".1". Like the other top-level
   * arcs it is a literal, so the parent-child link exists only in the digits and not in the code.
   */
  public static final String oid_itu_t_question = "0.1";

  public static final String oid_itu_t_admin = "0.2";

  /**
   * Prefix, by text, of the "0.3.2080" family declared next. None of those fields is built from
   * this one, so changing it moves none of them.
   */
  public static final String oid_network_operator = "0.3";

  public static final String oid_itu_t_identified_org = "0.4";

   /**
   * "0.9".
   */
  public static final String oid_data = "0.9";

  /**
   * Holds "0.3.2080". oid_e3x ("0.3.2080.6030532") and the arc "0.3.2080.603020370" extend it as
   * text. Neither of those two is a string prefix of the other, because after "0.3.2080.6030"
   * their next digits are 5 and 2. A startsWith test on either one therefore keeps the two
   * families apart.
   */
  public static final String oid_transpac = "0.3.2080";

  /**
   * Extends oid_data ("0.9") by ".2342", and oid_ucl adds ".19200300" to that. These three are
   * written out in full, as are the branches below oid_ucl, rather than concatenated from one
   * another.
   */
  public static final String oid_pss = "0.9.2342";

  /**
   * Root of the branches declared next, from oid_quipu (".99") to oid_pkcsapps (".111"). Each
   * child repeats this value as text, so changing it here moves none of them. Renumbering this arc
   * means editing every literal that starts with "0.9.2342.19200300.".
   */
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
   * One arc below the "0.3.2080.603020370" constant just above: ".4" here, and ".6" in the next
   * field. Both are literals, so they follow that parent only by their digits.
   */
  public static final String oid_inria_attributeType = "0.3.2080.603020370.4";
  public static final String oid_inria_objectClass = "0.3.2080.603020370.6";

  /**
   * oid_ucl plus ".99". Its sub-arcs appear as separate literals: oid_quipuAttributeType
   * (".99.1"), oid_quipuAttributeSyntax (".99.2"), oid_quipuObjectClass (".99.3"), and so on to
   * ".99.7". Attributes such as oid_acl ("0.9.2342.19200300.99.1.2") and classes such as
   * oid_quipuDSA ("...99.3.1") sit one level deeper.
   */
  public static final String oid_quipu = "0.9.2342.19200300.99";

  /**
   * oid_ucl plus ".100". Attribute types such as oid_uid ("...100.1.1") and oid_dc ("...100.1.25")
   * sit under ".100.1", syntaxes under ".100.3", and object classes such as oid_account
   * ("...100.4.5") under ".100.4". These sub-arc numbers differ from the quipu branch, where
   * syntaxes use ".2" and classes use ".3", so the two layouts cannot be swapped.
   */
  public static final String oid_pilot = "0.9.2342.19200300.100";

  /**
   * oid_ucl plus ".101". Its seven sub-arcs, ".101.1" to ".101.7", are declared as
   * oid_locatorAttributeType through oid_locatorSecurityPolicy.
   */
  public static final String oid_locator = "0.9.2342.19200300.101";

  /**
   * oid_ucl plus ".102". Under it sit oid_mobileTelephoneNumber ("...102.1.1"),
   * oid_pagerTelephoneNumber ("...102.1.2"), the document attributes from oid_obsoletesDocument
   * (".102.1.3") to oid_whoisIdent (".102.1.13"), and oid_pilotPerson ("...102.3.1").
   */
  public static final String oid_oldPSI = "0.9.2342.19200300.102";

  /**
   * oid_ucl plus ".103". oid_ppAttributeType (".103.1") is the parent of oid_dl_policy
   * (".103.1.3"). oid_ppObjectClass (".103.3") is the parent of oid_ppDistributionList
   * (".103.3.1"), oid_ppRole (".103.3.2") and oid_ppUa (".103.3.10").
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
   * Sits at ".4" under the ".108" arc, beside oid_odamodule at ".1". oid_ODAprivate
   * ("0.9.2342.19200300.108.4.1") is its child by value.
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

  /**
   * "1.2.36" is oid_memberBody plus ".36". The two constants that begin with "1.2.36.8502930"
   * extend it as text.
   */
  public static final String oid_standardsAustralia = "1.2.36";

  /**
   * "1.2.840" is oid_memberBody plus ".840". Many roots extend it as literals, oid_x9_57
   * (".10040") among them. A membership test for this arc should match "1.2.840." with the
   * trailing dot, so that a value with more digits in the third arc cannot pass.
   */
  public static final String oid_ansi = "1.2.840";

  public static final String oid_gb = "1.2.826";

  public static final String oid_psi = "1.2.840.113552";

  public static final String oid_infosys = "1.2.840.113554";

  public static final String oid_microsoft = "1.2.840.113556";

  public static final String oid_rsadsi = "1.2.840.113549";

  public static final String oid_x9_57 = "1.2.840.10040";

  public static final String oid_xtel = "1.2.826.0.1004";

  public static final String oid_clearswift = "1.2.826.0.1089";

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
   * Equal by value to oid_private plus ".1", though written as a literal. The roots that follow,
   * oid_briritix_consortium (".453") and oid_briritix_wahl (".1466") among them, also repeat this
   * prefix as text, so changing this field alone moves none of them.
   */
  public static final String oid_enterprises = "1.3.6.1.4.1";

  public static final String oid_merit = "1.3.6.1.4.1.61.7";

  public static final String oid_umich = "1.3.6.1.4.1.250";

  /**
   * The root that most derived fields hang from. oid_ts_communities, oid_mail_protocol, oid_ic_dsa
   * and the other oid_ic_* fields each append an arc to it, and further fields append to those.
   * Many other constants carry the same prefix as plain literals, for example oid_securityLabels
   * ("1.3.6.1.4.1.453.16.2.157"). If this value changed, the derived fields would move and the
   * literals would not, so the two sets would stop agreeing.
   */
  public static final String oid_briritix_consortium = "1.3.6.1.4.1.453";

  /**
   * "1.3.6.1.4.1.1466". oid_ldapv3_at, oid_ldapv3_mr and oid_ldapv3_syn below, and oid_dcObject
   * ("1.3.6.1.4.1.1466.344"), share this prefix as text only.
   */
  public static final String oid_briritix_wahl = "1.3.6.1.4.1.1466";

  /**
   * Attribute arc for several literals written out as "1.3.6.1.4.1.1466.101.120.N":
   * oid_namingContexts (".5"), oid_altServer (".6"), oid_supportedExtension (".7"), and
   * oid_supportedControl (".13") through oid_ldapSyntaxes (".16"). The object class
   * oid_extensibleObject (".111") shares the same arc.
   */
  public static final String oid_ldapv3_at = "1.3.6.1.4.1.1466.101.120";

  public static final String oid_ldapv3_mr = "1.3.6.1.4.1.1466.109.114";

  /**
   * This is a literal rather than being built from oid_briritix_wahl, though it shares the prefix
   * "1.3.6.1.4.1.1466". The LDAP syntax fields near the end are derived from this string.
   */
  public static final String oid_ldapv3_syn = "1.3.6.1.4.1.1466.115";

  /**
   * "1.3.6.1.4.1.5322". oid_kdcSchema (".10") and its arcs ".10.0", ".10.1" and ".10.2" extend it
   * as literals. oid_krb5Principal (".10.2.1") and oid_krb5Realm (".10.2.3") sit one level lower.
   */
  public static final String oid_padl = "1.3.6.1.4.1.5322";

  public static final String oid_sun = "1.3.6.1.4.1.42";

  public static final String oid_hp = "1.3.6.1.4.1.11";

  public static final String oid_cmu = "1.3.6.1.4.1.3";

  public static final String oid_openldap = "1.3.6.1.4.1.4203";

  public static final String oid_openldap_at = "1.3.6.1.4.1.4203.1.3";

  public static final String oid_teletrust = "1.3.36";
  // TeleTrust is an OID branch. Not an organization, but it hosts the standards organizations OIDs.

  public static final String oid_teletrust_attr = "1.3.36.4";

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
   * Same literal as oid_motis, so the two names are interchangeable. equals is true, and because
   * both are constant strings they are even the same interned object. Arcs such as
   * oid_mhsArchitecture ("2.6.5") and oid_id_ms ("2.6.4") extend this value as text.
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

  /**
   * Evaluates to "1.3.6.1.4.1.453.5". The application-context literals from oid_ac_p1_1984
   * (".5.1") to oid_ac_mts_transfer_slep (".5.14") sit under this value but are written out.
   * Changing the consortium root would move this field and leave them behind.
   */
  public static final String oid_mail_protocol = BriritixOIDs.oid_briritix_consortium + ".5";

  /**
   * Evaluates to "1.3.6.1.4.1.453.6". oid_p1_extensions (".6.0") and oid_p2_extensions (".6.1")
   * are its literal children.
   */
  public static final String oid_mail_extensions = BriritixOIDs.oid_briritix_consortium + ".6";

  /**
   * Evaluates to "1.3.6.1.4.1.453.7". A large set of literals sits under it, grouped by the next
   * arc. Examples are oid_textTableKey under ".7.1.2", oid_mTAName under ".7.3.2",
   * oid_mtaInfoSyntax under ".7.7", and the pmul, p1Http and acp127 fields under ".7.8", ".7.9"
   * and ".7.10".
   */
  public static final String oid_mhs_ds = BriritixOIDs.oid_briritix_consortium + ".7";

  /**
   * Evaluates to "1.3.6.1.4.1.453.8". With the ".1" added by oid_ic_ms_oc it becomes the parent of
   * literals such as oid_msUser ("...453.8.1.2") and oid_icMessageStore ("...453.8.1.6").
   */
  public static final String oid_ic_ms = BriritixOIDs.oid_briritix_consortium + ".8";

  /**
   * Evaluates to "1.3.6.1.4.1.453.9". oid_agents (".9.1") and oid_application_monitoring
   * (".9.1.1") extend it as literals.
   */
  public static final String oid_ic_snmp = BriritixOIDs.oid_briritix_consortium + ".9";

  public static final String oid_ic_security = BriritixOIDs.oid_briritix_consortium + ".14";

  /**
   * Evaluates to "1.3.6.1.4.1.453.16". Its sub-arcs come from the oid_ic_dsa_* fields: ".16.1" for
   * object classes such as oid_gdam (".16.1.100"), ".16.2" for attributes such as
   * oid_briritixShadowError (".16.2.300"), ".16.4" for oid_duaMiscData, ".16.6" for syntaxes,
   * ".16.7" for matching rules, and ".16.8" and ".16.9" for the cobalt group.
   */
  public static final String oid_ic_dsa = BriritixOIDs.oid_briritix_consortium + ".16";

  /**
   * Evaluates to "1.3.6.1.4.1.453.17". oid_ic_mta_tailoring, oid_ic_ir and
   * oid_ic_mta_checker_tailoring take ".1", ".2" and ".3" under it, and oid_idl takes ".9". The
   * oid_mt_* attribute literals, such as oid_mt_serial ("...453.17.1.3.1"), fall under the first
   * of these.
   */
  public static final String oid_ic_mta = BriritixOIDs.oid_briritix_consortium + ".17";

  /**
   * Evaluates to "1.3.6.1.4.1.453.18". The requirement, password, address and configuration
   * attributes further on, such as oid_dspInitiatorRequirements ("...453.18.2.1.1"), are literal
   * children of the oid_ic_pac_at_* fields built from it.
   */
  public static final String oid_ic_pac = BriritixOIDs.oid_briritix_consortium + ".18";

  /**
   * Evaluates to "1.3.6.1.4.1.453.20". oid_ic_alias_oc adds ".1", and every briritixAliasBy
   * literal, such as oid_briritixAliasByCountryName ("...453.20.1.1"), sits one arc below that.
   */
  public static final String oid_ic_alias = BriritixOIDs.oid_briritix_consortium + ".20";

  /**
   * Evaluates to "1.3.6.1.4.1.453.21". oid_dl96PolicySyntax (".21.0"), oid_capabilitySyntax
   * (".21.1") and oid_addressCapabilitiesSyntax (".21.2") repeat this prefix as literals.
   */
  public static final String oid_ic_ldap = BriritixOIDs.oid_briritix_consortium + ".21";

  /**
   * Evaluates to "1.3.6.1.4.1.453.22". Unlike the sibling arcs, no ".1"/".2" split is derived from
   * it. The SASL attributes hang directly below it, from oid_saslAvailableMechanisms (".22.1") to
   * oid_saslClearanceAttribute (".22.31").
   */
  public static final String oid_ic_sasl = BriritixOIDs.oid_briritix_consortium + ".22";

  /**
   * Evaluates to "1.3.6.1.4.1.453.24". Four sub-arcs are derived from it: ".24.1" and ".24.2"
   * through oid_ic_mbox_oc and oid_ic_mbox_at, and ".24.3" and ".24.4" through oid_ic_harrier_oc
   * and oid_ic_harrier_at.
   */
  public static final String oid_ic_mbox = BriritixOIDs.oid_briritix_consortium + ".24";

  public static final String oid_ic_rbac = BriritixOIDs.oid_briritix_consortium + ".25";

  /**
   * Evaluates to "1.3.6.1.4.1.453.26". oid_ic_sio_oc and oid_ic_sio_at turn it into ".26.1" and
   * ".26.2", which are the parents of oid_sioClearanceObject (".26.1.1") and oid_sioPolicy
   * (".26.2.1").
   */
  public static final String oid_ic_sio = BriritixOIDs.oid_briritix_consortium + ".26";

  /**
   * Evaluates to "1.3.6.1.4.1.453.27". oid_securedServiceObject (".27.1.1"), and oid_spServiceName
   * and oid_spVerifier (".27.2.0" and ".27.2.1"), sit under the two fields derived from it next.
   */
  public static final String oid_ic_servpass = BriritixOIDs.oid_briritix_consortium + ".27";

  /**
   * Evaluates to "1.3.6.1.4.1.453.28", the highest arc appended directly to
   * oid_briritix_consortium by concatenation.
   */
  public static final String oid_ic_auto = BriritixOIDs.oid_briritix_consortium + ".28";

  /**
   * Evaluates to "1.3.6.1.4.1.453.27.1" by two appends: "1.3.6.1.4.1.453" + ".27" + ".1".
   */
  public static final String oid_ic_servpass_oc = BriritixOIDs.oid_ic_servpass + ".1";

  /**
   * Evaluates to "1.3.6.1.4.1.453.27.2". oid_spServiceName ("...27.2.0") and oid_spVerifier
   * ("...27.2.1") are its literal children.
   */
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
   * Evaluates to "1.3.6.1.4.1.453.16.9", paired with oid_ic_dsa_cobalt_oc ("...16.8") just above.
   * The object-class literals oid_briritixCobaltRole, oid_briritixCobaltDomain and
   * oid_briritixCobaltObjectTypeOC (".16.8.1", ".16.8.2" and ".16.8.4") hang from that other
   * field.
   */
  public static final String oid_ic_dsa_cobalt_at = BriritixOIDs.oid_ic_dsa + ".9";

  /**
   * Evaluates to "1.3.6.1.4.1.453.16.9.1", built as oid_ic_dsa plus ".9" plus ".1".
   */
  public static final String oid_ic_dsa_cobalt_domain_at = BriritixOIDs.oid_ic_dsa_cobalt_at + ".1";

  public static final String oid_ic_dsa_cobalt_role_at = BriritixOIDs.oid_ic_dsa_cobalt_at + ".2";

  /**
   * Evaluates to "1.3.6.1.4.1.453.16.9.4". Its siblings take ".1" (domain) and ".2" (role).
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
   * Evaluates to "1.3.6.1.4.1.453.18.2.1". The dsp* literals under it run from
   * oid_dspInitiatorRequirements (".1.1") to oid_dspOperationConfiguration (".1.11").
   * oid_ic_pac_at_generic just above evaluates to "...453.18.2.0" and is the parent of
   * oid_localAuthenticationInformation ("...453.18.2.0.0").
   */
  public static final String oid_ic_pac_at_dsp = BriritixOIDs.oid_ic_pac_at + ".1";

  /**
   * Evaluates to "1.3.6.1.4.1.453.18.2.2", the parent by value of the disp* literals, which run
   * from oid_dispInitiatorRequirements to oid_dispOperationConfiguration.
   */
  public static final String oid_ic_pac_at_disp = BriritixOIDs.oid_ic_pac_at + ".2";

  /**
   * Evaluates to "1.3.6.1.4.1.453.18.2.3", the parent by value of the dap* literals ".3.1" to
   * ".3.9" and ".3.11".
   */
  public static final String oid_ic_pac_at_dap = BriritixOIDs.oid_ic_pac_at + ".3";

  /**
   * Evaluates to "1.3.6.1.4.1.453.18.2.4", the parent of the ldap* literals. Only this group
   * continues past ".11", on to the bind-level attributes at ".4.13" to ".4.15".
   */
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
   * Evaluates to "1.3.6.1.4.1.453.17.9.2": oid_ic_mta, then ".9", then ".2".
   * oid_internetDistributionList ("...17.9.2.1") and oid_internetDynamicList ("...17.9.2.2") are
   * its children by value.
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
   * Equal by value to oid_quipu plus ".1". Many quipu attribute literals hang from it, such as
   * oid_treeStructure (".99.1.1"), oid_acl (".99.1.2"), oid_masterDSA (".99.1.4") and
   * oid_friendlyCountryName (".99.1.8").
   */
  public static final String oid_quipuAttributeType = "0.9.2342.19200300.99.1";

  public static final String oid_quipuAttributeSyntax = "0.9.2342.19200300.99.2";

  /**
   * The quipu object-class arc, "...99.3". oid_quipuDSA (".99.3.1"), oid_friendlyCountry
   * (".99.3.3") and oid_xaclObject (".99.3.10") extend it. Unlike the pilot branch, ".3" here
   * holds classes, not syntaxes.
   */
  public static final String oid_quipuObjectClass = "0.9.2342.19200300.99.3";

  public static final String oid_quipuDSP = "0.9.2342.19200300.99.4";

  public static final String oid_quipuAbstractSyntax = "0.9.2342.19200300.99.5";

  public static final String oid_quipuAlgorithm = "0.9.2342.19200300.99.6";

  public static final String oid_quipuSecurityPolicy = "0.9.2342.19200300.99.7";


  /**
   * "...100.1" is the parent of the pilot attribute literals, such as oid_uid (".100.1.1") and
   * oid_mail (".100.1.3").
   */
  public static final String oid_pilotAttributeType = "0.9.2342.19200300.100.1";

  /**
   * The syntax arc "...100.3". oid_nadfGuideSyntax, oid_pilotDocumentStoreSyntax,
   * oid_iA5StringSyntax and oid_caseIgnoreIA5StringSyntax take ".2" to ".5" under it.
   */
  public static final String oid_pilotAttributeSyntax = "0.9.2342.19200300.100.3";

  /**
   * The class arc "...100.4", parent of oid_thornPerson (".100.4.4") and of oid_account
   * (".100.4.5") through oid_qualityLabelledData (".100.4.23").
   */
  public static final String oid_pilotObjectClass = "0.9.2342.19200300.100.4";

  public static final String oid_InternetDSP = "0.9.2342.19200300.100.8";


  public static final String oid_thornAttributeType = "0.9.2342.19200300.110.1";

  /**
   * "...110.2" is the parent of the thorn system attributes, oid_thornACL (".110.2.1") through
   * oid_knowledgeReference (".110.2.7").
   */
  public static final String oid_thornSystemAttributeType = "0.9.2342.19200300.110.2";

  public static final String oid_thornAttributeSyntax = "0.9.2342.19200300.110.3";

  public static final String oid_thornObjectClass = "0.9.2342.19200300.110.4";

  public static final String oid_thornRules = "0.9.2342.19200300.110.5";

  public static final String oid_thornSystemAttributeSyntax = "0.9.2342.19200300.110.6";

  /**
   * "...110.7" is the parent of oid_thornSchema, oid_knowledgeManagement and
   * oid_thornSystemObject, at ".110.7.1" to ".110.7.3".
   */
  public static final String oid_thornSystemObjectClass = "0.9.2342.19200300.110.7";

  public static final String oid_ThornDSP = "0.9.2342.19200300.110.8";

  public static final String oid_ThornAbstractSyntax = "0.9.2342.19200300.110.9";

  /**
   * "...103.1" holds oid_dl_policy (".103.1.3") below it. Syntaxes and classes take the next arcs,
   * ".103.2" and ".103.3".
   */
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
   * The locator sub-arcs ".101.1" to ".101.7" follow the same numbering as the quipu sub-arcs
   * ".99.1" to ".99.7", name for name: attribute type 1, syntax 2, object class 3, DSP 4, abstract
   * syntax 5, algorithm 6, security policy 7.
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
   * These pilot syntax literals sit under oid_pilotAttributeSyntax ("...100.3"), not under the
   * X.520 syntax arc "2.5.5" used just above them.
   */
  public static final String oid_pilotDocumentStoreSyntax = "0.9.2342.19200300.100.3.3";

  public static final String oid_iA5StringSyntax = "0.9.2342.19200300.100.3.4";

  public static final String oid_caseIgnoreIA5StringSyntax = "0.9.2342.19200300.100.3.5";

  // Attribute Syntaxes in the MHS Subtree
  public static final String oid_mhsDlSubmitPermissionSyntax = "2.6.5.3.0";

  /**
   * The MHS syntax literals run from "2.6.5.3.0" to "2.6.5.3.3" under oid_mhsAttributeSyntax,
   * starting at ".0" rather than ".1".
   */
  public static final String oid_mhsOrAddressesSyntax = "2.6.5.3.1";

  public static final String oid_mhsOrNameSyntax = "2.6.5.3.2";

  public static final String oid_mhsGDISyntax = "2.6.5.3.3";

  // LDAP Syntaxes
  public static final String oid_ldapAttributeSyntax = BriritixOIDs.oid_ldapv3_syn + ".121.1";

  /**
   * Evaluates to "1.3.6.1.4.1.1466.115.121.1.1": oid_ldapv3_syn plus ".121.1" gives
   * oid_ldapAttributeSyntax, then ".1" is added. As text this value is a prefix of
   * oid_ldapCertificatePairSyntax ("...121.1.10") and of the other entries up to ".19". Code that
   * matches by startsWith must therefore test for this value followed by a dot.
   */
  public static final String oid_ldapAciItemSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".1";

  /**
   * Evaluates to "...121.1.2", which is likewise a string prefix of "...121.1.20" through
   * "...121.1.29".
   */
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

  public static final String oid_ldapDNSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".12";

  public static final String oid_ldapDataQualitySyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".13";

  public static final String oid_ldapDeliveryMethodSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".14";

  public static final String oid_ldapDirectoryStringSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".15";

  public static final String oid_ldapDitContentRuleDescriptionSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".16";

  public static final String oid_ldapDitStructureRuleDescriptionSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".17";

  /**
   * Evaluates to "...121.1.18". oid_mhsDlSubmitPermissionSyntax ("2.6.5.3.0") and
   * oid_dlSubmitPermissionMatch ("...453.16.7.2") are separate values under other arcs.
   */
  public static final String oid_ldapDlSubmitPermissionSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".18";

  public static final String oid_ldapDsaQualitySyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".19";

  public static final String oid_ldapDseTypeSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".20";

  public static final String oid_ldapEnhancedGuideSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".21";

  public static final String oid_ldapFacsimileTelephoneNumberSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".22";

  public static final String oid_ldapFaxSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".23";

  public static final String oid_ldapGeneralizedTimeSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".24";

  public static final String oid_ldapGuideSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".25";

  /**
   * Evaluates to "...121.1.26". oid_iA5StringSyntax ("0.9.2342.19200300.100.3.4") is a distinct
   * value.
   */
  public static final String oid_ldapIA5StringSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".26";

  public static final String oid_ldapIntegerSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".27";

  public static final String oid_ldapJpegSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".28";

  public static final String oid_ldapMasterAndShadowAccessPointsSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".29";

  public static final String oid_ldapMatchingRuleDescriptionSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".30";

  public static final String oid_ldapMatchingRuleUseDescriptionSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".31";

  public static final String oid_ldapMailPreferenceSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".32";

  /**
   * Evaluates to "...121.1.33", the highest of this run. The LDAP syntax fields take every suffix
   * from ".1" to ".33" exactly once, so the next free suffix in this run is ".34".
   */
  public static final String oid_ldapMhsORAddressSyntax = BriritixOIDs.oid_ldapAttributeSyntax + ".33";

	/**
	 * Literal children of "1.3.6.1.4.1.453.7.7", which is oid_mhs_ds plus ".7". They run from
	 * ".7.2" to ".7.19" and are not built from any field, so moving oid_mhs_ds leaves them in
	 * place.
	 */
	public static final String oid_authenticationRequirementsSyntax = "1.3.6.1.4.1.453.7.7.2";
	public static final String oid_callingSelectorValiditySyntax = "1.3.6.1.4.1.453.7.7.3";
	public static final String oid_btDowngradeSyntax = "1.3.6.1.4.1.453.7.7.4";
	public static final String oid_mtaInfoSyntax = "1.3.6.1.4.1.453.7.7.5";
	public static final String oid_aeInfoSeqSyntax = "1.3.6.1.4.1.453.7.7.6";
	public static final String oid_p1ModeSyntax = "1.3.6.1.4.1.453.7.7.7";
	public static final String oid_btTracingSyntax = "1.3.6.1.4.1.453.7.7.8";
	public static final String oid_dlPolicySyntax = "1.3.6.1.4.1.453.7.7.9";
	public static final String oid_routingFailureActionSyntax = "1.3.6.1.4.1.453.7.7.10";
	public static final String oid_redirectSyntax = "1.3.6.1.4.1.453.7.7.11";
	public static final String oid_routingFilterSyntax = "1.3.6.1.4.1.453.7.7.12";
	public static final String oid_routingTreeListSyntax = "1.3.6.1.4.1.453.7.7.13";
	public static final String oid_rtsCredentialsSyntax = "1.3.6.1.4.1.453.7.7.14";
	public static final String oid_subtreeInfoSyntax = "1.3.6.1.4.1.453.7.7.15";
	public static final String oid_serverTypeSyntax = "1.3.6.1.4.1.453.7.7.16";
	public static final String oid_synonymSyntax = "1.3.6.1.4.1.453.7.7.17";
	public static final String oid_redirectFilterSyntax = "1.3.6.1.4.1.453.7.7.18";
	public static final String oid_mhsDSAssociationSyntax = "1.3.6.1.4.1.453.7.7.19";
	/**
	 * "...453.21.0" to ".21.2" sit under oid_ic_ldap by value, starting at ".0".
	 */
	public static final String oid_dl96PolicySyntax = "1.3.6.1.4.1.453.21.0";
	public static final String oid_capabilitySyntax = "1.3.6.1.4.1.453.21.1";
	public static final String oid_addressCapabilitiesSyntax = "1.3.6.1.4.1.453.21.2";

	public static final String oid_oRAaddressElementsMatch = "2.6.4.8.13";
	public static final String oid_oRAaddressMatch = "2.6.4.8.14";
	public static final String oid_oRAaddressSubstringElementsMatch = "2.6.4.8.15";
	public static final String oid_oRNameElementsMatch = "2.6.4.8.16";
	public static final String oid_oRNameMatch = "2.6.4.8.17";
	public static final String oid_oRNameSingleElementMatch = "2.6.4.8.18";

	/**
	 * "...453.16.6.0" to ".16.6.2" equal oid_ic_dsa_syn ("1.3.6.1.4.1.453.16.6") plus a suffix.
	 * The four "...453.16.7.N" rules that follow equal oid_ic_dsa_mr plus ".1" to ".4". Both
	 * groups are literals, so they do not follow changes to those fields.
	 */
	public static final String oid_ldapMonitorModeSyntax = "1.3.6.1.4.1.453.16.6.0";
	public static final String oid_attributeSelectionSyntax = "1.3.6.1.4.1.453.16.6.1";
	public static final String oid_failoverContextSyntax = "1.3.6.1.4.1.453.16.6.2";
	public static final String oid_soundexMatchingRule = "1.3.6.1.4.1.453.16.7.1";
	public static final String oid_dlSubmitPermissionMatch = "1.3.6.1.4.1.453.16.7.2";
	public static final String oid_briritixIntegerFirstComponentOrderingMatch = "1.3.6.1.4.1.453.16.7.3";
	public static final String oid_passwordMatch = "1.3.6.1.4.1.453.16.7.4";

	/**
	 * Equal by value to oid_e3x plus ".1". The next arcs, ".2" to ".6", appear further on as
	 * oid_e3x_serviceElement through oid_e3x_objectClass.
	 */
	public static final String oid_e3x_module = "0.3.2080.6030532.1";

	/**
	 * Literal children of oid_ts_communities ("1.3.6.1.4.1.453.4"), with suffixes ".1" to ".6".
	 */
	public static final String oid_tc_cons = "1.3.6.1.4.1.453.4.1";
	public static final String oid_tc_clns = "1.3.6.1.4.1.453.4.2";
	public static final String oid_tc_internet = "1.3.6.1.4.1.453.4.3";
	public static final String oid_tc_int_x25 = "1.3.6.1.4.1.453.4.4";
	public static final String oid_tc_ixi = "1.3.6.1.4.1.453.4.5";
	public static final String oid_tc_janet = "1.3.6.1.4.1.453.4.6";

	/**
	 * oid_ac_p1_1984 and oid_mts_transfer_protocol_1984 hold the same string. The pairing recurs
	 * in this block: oid_ac_p1_1988_x410 with oid_mts_transfer_protocol (".5.5"), oid_ac_p1file
	 * with oid_p1file (".5.7"), oid_ac_mts_gateway with oid_mts_gateway (".5.8"),
	 * oid_ac_mts_transfer_pmul with oid_mts_pmul (".5.9"), and oid_ac_p1_1988 with
	 * oid_mts_transfer.
	 */
	public static final String oid_ac_p1_1984 = "1.3.6.1.4.1.453.5.1";
	public static final String oid_mts_transfer_protocol_1984 = "1.3.6.1.4.1.453.5.1";
	public static final String oid_ac_smtp = "1.3.6.1.4.1.453.5.2";
	public static final String oid_ac_uucp = "1.3.6.1.4.1.453.5.3";
	public static final String oid_ac_jnt_mail = "1.3.6.1.4.1.453.5.4";
	public static final String oid_ac_p1_1988_x410 = "1.3.6.1.4.1.453.5.5";
	public static final String oid_mts_transfer_protocol = "1.3.6.1.4.1.453.5.5";
	public static final String oid_ac_p3_1984 = "1.3.6.1.4.1.453.5.6";
	public static final String oid_ac_p1file = "1.3.6.1.4.1.453.5.7";
	public static final String oid_p1file = "1.3.6.1.4.1.453.5.7";
	public static final String oid_ac_mts_gateway = "1.3.6.1.4.1.453.5.8";
	public static final String oid_mts_gateway = "1.3.6.1.4.1.453.5.8";
	public static final String oid_ac_mts_transfer_pmul = "1.3.6.1.4.1.453.5.9";
	public static final String oid_mts_pmul = "1.3.6.1.4.1.453.5.9";
	public static final String oid_ac_mts_transfer_p1http = "1.3.6.1.4.1.453.5.10";
	public static final String oid_ac_mts_transfer_acp127 = "1.3.6.1.4.1.453.5.11";
	public static final String oid_ac_mts_transfer_guard = "1.3.6.1.4.1.453.5.12";
	public static final String oid_ac_mts_transfer_cftp = "1.3.6.1.4.1.453.5.13";
	public static final String oid_ac_mts_transfer_slep = "1.3.6.1.4.1.453.5.14";
	/**
	 * "2.6.0.1.6" lies under oid_mhs ("2.6"), not under oid_mail_protocol like the other oid_ac_*
	 * values. A prefix test on "1.3.6.1.4.1.453.5." does not find it.
	 */
	public static final String oid_ac_p1_1988 = "2.6.0.1.6";
	public static final String oid_mts_transfer = "2.6.0.1.6";

	/**
	 * Equal by value to oid_mail_extensions plus ".0". oid_p2_extensions (".6.1") has its own
	 * child, oid_original_security_label ("...453.6.1.0").
	 */
	public static final String oid_p1_extensions = "1.3.6.1.4.1.453.6.0";
	public static final String oid_p2_extensions = "1.3.6.1.4.1.453.6.1";
	public static final String oid_original_security_label = "1.3.6.1.4.1.453.6.1.0";

	/**
	 * The e3x sub-arcs. ".4" is the parent of the attribute literals such as oid_Specialite
	 * ("0.3.2080.6030532.4.7"). ".6" is the parent of oid_regionGastronomique,
	 * oid_villeGastronomique and oid_restaurant (".6.3" to ".6.5").
	 */
	public static final String oid_e3x_serviceElement = "0.3.2080.6030532.2";
	public static final String oid_e3x_applicationContext = "0.3.2080.6030532.3";
	public static final String oid_e3x_attributeType = "0.3.2080.6030532.4";
	public static final String oid_e3x_attributeSyntax = "0.3.2080.6030532.5";
	public static final String oid_e3x_objectClass = "0.3.2080.6030532.6";

	/**
	 * Equal by value to oid_ic_snmp plus ".1", with oid_application_monitoring one arc further
	 * down.
	 */
	public static final String oid_agents = "1.3.6.1.4.1.453.9.1";
	public static final String oid_application_monitoring = "1.3.6.1.4.1.453.9.1.1";

	public static final String oid_countries = "2.16";
	public static final String oid_us = "2.16.840";
	public static final String oid_organizeinst = "2.16.840.1";
	public static final String oid_usgov = "2.16.840.1.101";
	public static final String oid_mspdod = "2.16.840.1.101.2";
	public static final String oid_infosec = "2.16.840.1.101.2.1";
	/**
	 * Six literal sub-arcs of oid_infosec, ".0" to ".5". The algorithm literals next extend
	 * oid_dmsAlgorithms with ".1" to ".12": the mspsdns* names take the odd suffixes and the
	 * mspmosaic* names the even ones.
	 */
	public static final String oid_dmsModules = "2.16.840.1.101.2.1.0";
	public static final String oid_dmsAlgorithms = "2.16.840.1.101.2.1.1";
	public static final String oid_dmsFormats = "2.16.840.1.101.2.1.2";
	public static final String oid_dmsPolicy = "2.16.840.1.101.2.1.3";
	/**
	 * "2.16.840.1.101.2.1.4" is the parent of oid_secure_user (".4.13") and oid_ukms (".4.16").
	 * Both are declared among the class constants near the end.
	 */
	public static final String oid_dmsObjectClasses = "2.16.840.1.101.2.1.4";
	/**
	 * "...2.1.5" is the parent of oid_sdn801SecurityPolicyInformationFile ("...2.1.5.59").
	 */
	public static final String oid_dmsAttributes = "2.16.840.1.101.2.1.5";
	public static final String oid_mspsdnsSignatureAlgorithm = "2.16.840.1.101.2.1.1.1";
	public static final String oid_mspmosaicSignatureAlgorithm = "2.16.840.1.101.2.1.1.2";
	public static final String oid_mspsdnsConfidentialityAlgorithm = "2.16.840.1.101.2.1.1.3";
	public static final String oid_mspmosaicConfidentialityAlgorithm = "2.16.840.1.101.2.1.1.4";
	public static final String oid_mspsdnsIntegrityAlgorithm = "2.16.840.1.101.2.1.1.5";
	public static final String oid_mspmosaicIntegrityAlgorithm = "2.16.840.1.101.2.1.1.6";
	public static final String oid_mspsdnsTokenProtectionAlgorithm = "2.16.840.1.101.2.1.1.7";
	public static final String oid_mspmosaicTokenProtectionAlgorithm = "2.16.840.1.101.2.1.1.8";
	public static final String oid_mspsdnsKeyManagementAlgorithm = "2.16.840.1.101.2.1.1.9";
	public static final String oid_mspmosaicKeyManagementAlgorithm = "2.16.840.1.101.2.1.1.10";
	public static final String oid_mspsdnsKMandSigAlgorithms = "2.16.840.1.101.2.1.1.11";
	public static final String oid_mspmosaicKMandSigAlgorithms = "2.16.840.1.101.2.1.1.12";
	/**
	 * Format literals under oid_dmsFormats ("...2.1.2"), with suffixes .1, .2, .42, .48, .49 and
	 * .72. The policy identifiers after them use oid_dmsPolicy ("...2.1.3") plus ".1" to ".3".
	 */
	public static final String oid_id_rfc822_message_format = "2.16.840.1.101.2.1.2.1";
	public static final String oid_id_empty_content = "2.16.840.1.101.2.1.2.2";
	public static final String oid_id_msp_rev3_content_type = "2.16.840.1.101.2.1.2.42";
	public static final String oid_id_msp_content_type = "2.16.840.1.101.2.1.2.48";
	public static final String oid_id_msp_rekey_agent_protocol = "2.16.840.1.101.2.1.2.49";
	public static final String oid_forwarded_MSP_message_body_part = "2.16.840.1.101.2.1.2.72";
	public static final String oid_id_sdns_security_policy_id = "2.16.840.1.101.2.1.3.1";
	public static final String oid_id_sdns_prbac_id = "2.16.840.1.101.2.1.3.2";
	public static final String oid_id_mosaic_prbac_id = "2.16.840.1.101.2.1.3.3";

	/**
	 * Equal by value to oid_usgov plus ".3", with seven literal sub-arcs, ".0" to ".6", declared
	 * next.
	 */
	public static final String oid_ecsusps = "2.16.840.1.101.3";
	public static final String oid_ecsModules = "2.16.840.1.101.3.0";
	public static final String oid_ecsAlgorithms = "2.16.840.1.101.3.1";
	public static final String oid_ecsFormats = "2.16.840.1.101.3.2";
	public static final String oid_ecsPolicy = "2.16.840.1.101.3.3";
	public static final String oid_ecsObjectClasses = "2.16.840.1.101.3.4";
	public static final String oid_ecsAttributes = "2.16.840.1.101.3.5";
	public static final String oid_ecsAttributeSyntax = "2.16.840.1.101.3.6";

	public static final String oid_brunel = "1.2.826.0.1051";
	public static final String oid_brunel_cc = "1.2.826.0.1051.0";
	public static final String oid_brunelObjectClass = "1.2.826.0.1051.0.0";
	public static final String oid_brunelAttributeType = "1.2.826.0.1051.0.1";

	public static final String oid_ibm = "1.18";
	public static final String oid_ibm_obj = "1.18.0";
	public static final String oid_ibm_dd = "1.18.0.2";
	public static final String oid_ibm_at = "1.18.0.2.4";
	/**
	 * "1.18.0.2.6" is the parent of the printer classes declared near the end, which are listed
	 * out of numeric order: oid_printerLPR ".253", oid_printerService ".255", oid_printerIPP
	 * ".256", oid_printerServiceAuxClass ".257" and oid_printerAbstract ".258".
	 */
	public static final String oid_ibm_oc = "1.18.0.2.6";

	public static final String oid_novell = "2.16.840.1.113719";
	public static final String oid_novell_kerberos_at = "2.16.840.1.113719.1.301.4";
	public static final String oid_novell_kerberos_syn = "2.16.840.1.113719.1.301.5";
	/**
	 * "2.16.840.1.113719.1.301.6" is the parent of the Kerberos class literals near the end. Each
	 * of them sits at ".N.1", for example oid_krbContainer (".6.1.1") and oid_krbTicketPolicy
	 * (".6.17.1"). The attribute and syntax arcs beside it are ".4" and ".5".
	 */
	public static final String oid_novell_kerberos_oc = "2.16.840.1.113719.1.301.6";
	public static final String oid_infosys_kerberos_at = "1.2.840.113554.1.4.1.6";

	public static final String oid_netscape = "2.16.840.1.113730";
	public static final String oid_netscape_at = "2.16.840.1.113730.3.1";
	/**
	 * Object-class arc "2.16.840.1.113730.3.2". oid_changeLogEntry (".1"), oid_inetOrgPerson
	 * (".2"), oid_mailGroup (".4"), oid_inetUser (".130") and oid_inetLocalMailRecipient (".147")
	 * extend it as literals, so this value does not feed them.
	 */
	public static final String oid_netscape_oc = "2.16.840.1.113730.3.2";
	public static final String oid_netscape_ldap = "2.16.840.1.113730.3";
	public static final String oid_freeipa = "2.16.840.1.113730.3.8";
	public static final String oid_freeipa_krb5 = "2.16.840.1.113730.3.8.15";
	public static final String oid_freeipa_krb5_at = "2.16.840.1.113730.3.8.15.2";

	public static final String oid_entrust = "1.2.840.113533";
	public static final String oid_secure_networks = "1.2.840.113533.7";
	public static final String oid_secure_networks_ce = "1.2.840.113533.7.65";
	public static final String oid_secure_networks_al = "1.2.840.113533.7.66";
	/**
	 * Object-class arc "1.2.840.113533.7.67". The classes from ".67.0" to ".67.17" are declared
	 * near the end, where ".67.17" comes before ".67.14" in the source and ".67.10" is held by no
	 * field.
	 */
	public static final String oid_secure_networks_oc = "1.2.840.113533.7.67";
	public static final String oid_secure_networks_at = "1.2.840.113533.7.68";
	public static final String oid_secure_networks_nf = "1.2.840.113533.7.69";
	public static final String oid_roam = "1.2.840.113533.7.79";

	/**
	 * "1.3.6.1.1.1" carries syntaxes under ".0", declared next, and object classes under ".2",
	 * such as oid_posixAccount ("1.3.6.1.1.1.2.0") and oid_nisDomainObject (".2.15"). No field
	 * names the ".2" arc itself.
	 */
	public static final String oid_nisSchema = "1.3.6.1.1.1";
	public static final String oid_nisNetgroupTripleSyntax = "1.3.6.1.1.1.0.0";
	public static final String oid_bootParameterSyntax = "1.3.6.1.1.1.0.1";
	public static final String oid_nisPublicKeySyntax = "1.3.6.1.1.1.0.2";

	public static final String oid_kdcSchema = "1.3.6.1.4.1.5322.10";
	public static final String oid_kdcSchemaSyntaxes = "1.3.6.1.4.1.5322.10.0";
	public static final String oid_kdcSchemaAttributeType = "1.3.6.1.4.1.5322.10.1";
	/**
	 * "...5322.10.2" is the parent of oid_krb5Principal (".10.2.1") and oid_krb5Realm (".10.2.3").
	 */
	public static final String oid_kdcSchemaObjectClass = "1.3.6.1.4.1.5322.10.2";

	public static final String oid_sunProducts = "1.3.6.1.4.1.42.2";
	public static final String oid_sunDirectory = "1.3.6.1.4.1.42.2.27";
	public static final String oid_sunNIS = "1.3.6.1.4.1.42.2.27.1";
	public static final String oid_sunNIS_at = "1.3.6.1.4.1.42.2.27.1.1";
	/**
	 * "1.3.6.1.4.1.42.2.27.1.2" is the parent of oid_nisMailAlias (".1.2.5") and oid_nisNetId
	 * (".1.2.6").
	 */
	public static final String oid_sunNIS_oc = "1.3.6.1.4.1.42.2.27.1.2";
	public static final String oid_sunMisc = "1.3.6.1.4.1.42.2.27.5";
	public static final String oid_sunMisc_at = "1.3.6.1.4.1.42.2.27.5.1";
	/**
	 * "...42.2.27.5.2" is the parent of seven class literals, ".5.2.1" to ".5.2.7", declared among
	 * the class constants below.
	 */
	public static final String oid_sunMisc_oc = "1.3.6.1.4.1.42.2.27.5.2";
	public static final String oid_sunPasswdPol = "1.3.6.1.4.1.42.2.27.8";
	public static final String oid_sunPasswdPolAttributeType = "1.3.6.1.4.1.42.2.27.8.1";
	/**
	 * "...42.2.27.8.2" is the parent of oid_pwdPolicy ("...27.8.2.1"). oid_pwdPolicy2 has a
	 * different root, "1.3.6.1.4.1.453.16.1.2", so the two do not match by prefix.
	 */
	public static final String oid_sunPasswdPolObjectClass = "1.3.6.1.4.1.42.2.27.8.2";
	public static final String oid_sunPasswdPolControl = "1.3.6.1.4.1.42.2.27.8.5";

	public static final String oid_hp_ldapux = "1.3.6.1.4.1.11.1.3.1";
	public static final String oid_hp_ldapux_at = "1.3.6.1.4.1.11.1.3.1.1";
	/**
	 * "...11.1.3.1.2" is the parent of oid_DUAConfigProfile ("...11.1.3.1.2.5").
	 */
	public static final String oid_hp_ldapux_oc = "1.3.6.1.4.1.11.1.3.1.2";

	public static final String oid_cmuLdapResources = "1.3.6.1.4.1.3.8";
	public static final String oid_cmuSaslAuxprop = "1.3.6.1.4.1.3.8.1";
	public static final String oid_cmuSaslAuxpropSyntaxes = "1.3.6.1.4.1.3.8.1.0";
	public static final String oid_cmuSaslAuxpropAttributeType = "1.3.6.1.4.1.3.8.1.1";
	/**
	 * "...3.8.1.2" is the parent of the class literal "...3.8.1.2.1" declared near the end.
	 */
	public static final String oid_cmuSaslAuxpropObjectClass = "1.3.6.1.4.1.3.8.1.2";

	public static final String oid_h_350 = "0.0.8.350";
	/**
	 * "0.0.8.350.1.1" is the parent of the communication classes near the end, each placed at
	 * ".N.2.1": oid_commURIObject N=1, oid_commObject 2, oid_h323Identity 3, oid_h235Identity 4,
	 * oid_h320Identity 5, oid_SIPIdentity 6, oid_genericIdentity 7, oid_callPreferenceObject 8 and
	 * oid_XmppURIObject 9.
	 */
	public static final String oid_h_350_commObj = "0.0.8.350.1.1";

	/**
	 * Children of oid_uuid ("1.3.6.1.1.16") at ".1" to ".3". ".4" is oid_entryUUID, declared with
	 * the operational attributes.
	 */
	public static final String oid_ldapUUIDSyntax = "1.3.6.1.1.16.1";
	public static final String oid_uuidMatch = "1.3.6.1.1.16.2";
	public static final String oid_uuidOrderingMatch = "1.3.6.1.1.16.3";

	public static final String oid_microsoft_den = "1.2.840.113556.1";
	public static final String oid_microsoft_at = "1.2.840.113556.1.2";

	/**
	 * Equal by value to oid_mspdod plus ".2". Its five sub-arcs, ".1" to ".5", follow. The syntax
	 * arc "...2.2.2" is the parent of the literals from oid_ACPTelephoneFaxNumberSyntax (".2.1")
	 * to oid_ACPMonthlyUKMsSyntax (".2.127").
	 */
	public static final String oid_acp133 = "2.16.840.1.101.2.2";
	public static final String oid_acp133_at = "2.16.840.1.101.2.2.1";
	public static final String oid_acp133_sy = "2.16.840.1.101.2.2.2";
	/**
	 * The class arc "2.16.840.1.101.2.2.3", parent of the large block of class literals near the
	 * end, from oid_plaData (".3.26") up to oid_aCPSecurityPolicyEntity (".3.107").
	 */
	public static final String oid_acp133_oc = "2.16.840.1.101.2.2.3";
	public static final String oid_acp133_nf = "2.16.840.1.101.2.2.4";
	public static final String oid_acp133_gt = "2.16.840.1.101.2.2.5";
	public static final String oid_ACPTelephoneFaxNumberSyntax = "2.16.840.1.101.2.2.2.1";
	public static final String oid_AddresseesSyntax = "2.16.840.1.101.2.2.2.2";
	public static final String oid_ONSupportedSyntax = "2.16.840.1.101.2.2.2.3";
	public static final String oid_ACPClassificationSyntax = "2.16.840.1.101.2.2.2.4";
	public static final String oid_ACPCommunitySyntax = "2.16.840.1.101.2.2.2.5";
	public static final String oid_ACPPreferredDeliverySyntax = "2.16.840.1.101.2.2.2.6";
	public static final String oid_ACPAddressListSyntax = "2.16.840.1.101.2.2.2.8";
	public static final String oid_MLReceiptPolicySyntax = "2.16.840.1.101.2.2.2.9";
	public static final String oid_RemarksSyntax = "2.16.840.1.101.2.2.2.11";
	public static final String oid_RIParametersSyntax = "2.16.840.1.101.2.2.2.12";
	public static final String oid_ACPMonthlyUKMsSyntax = "2.16.840.1.101.2.2.2.127";

	public static final String oid_icao = "1.3.27";
	public static final String oid_atn_directory = "1.3.27.7";
	/**
	 * Parent of the class literals from oid_atn_AmhsUser ("1.3.27.7.0.1") to oid_atn_organization
	 * (".0.15").
	 */
	public static final String oid_atn_oc = "1.3.27.7.0";
	public static final String oid_atn_at = "1.3.27.7.1";
	public static final String oid_regional = "1.3.27.7.3";
	public static final String oid_eds = "1.3.27.7.3.0";
	/**
	 * Parent of the eight class literals from oid_eds_collective_version ("1.3.27.7.3.0.0.0") to
	 * oid_eds_heartbeat (".0.7").
	 */
	public static final String oid_eds_oc = "1.3.27.7.3.0.0";
	public static final String oid_eds_at = "1.3.27.7.3.0.1";

	/**
	 * The attribute types under oid_attributeType ("2.5.4") begin here with ".0" to ".2", and the
	 * numbering continues through ".74" below.
	 */
	public static final String oid_objectClass = "2.5.4.0";
	public static final String oid_aliasedObjectName = "2.5.4.1";
	public static final String oid_knowledgeInformation = "2.5.4.2";

	public static final String oid_cn = "2.5.4.3";
	/**
	 * Initialised from oid_cn rather than from a second literal, so the two names cannot drift
	 * apart. The same pattern gives oid_surname, oid_countryName, oid_localityName and the other
	 * long names in this group.
	 */
	public static final String oid_commonName = oid_cn;

	public static final String oid_sn = "2.5.4.4";
	public static final String oid_surname = oid_sn;

	public static final String oid_serialNumber = "2.5.4.5";

	public static final String oid_c = "2.5.4.6";
	public static final String oid_countryName = oid_c;

	public static final String oid_l = "2.5.4.7";
	public static final String oid_localityName = oid_l;
	public static final String oid_c_l = "2.5.4.7.1";
	public static final String oid_collectiveLocalityName = oid_c_l;

	public static final String oid_st = "2.5.4.8";
	public static final String oid_stateOrProvinceName = oid_st;
	public static final String oid_c_st = "2.5.4.8.1";
	public static final String oid_collectiveStateOrProvinceName = oid_c_st;

	public static final String oid_street = "2.5.4.9";
	public static final String oid_streetAddress = oid_street;
	public static final String oid_c_street = "2.5.4.9.1";
	public static final String oid_collectiveStreetAddress = oid_c_street;

	public static final String oid_o = "2.5.4.10";
	public static final String oid_organizationName = oid_o;
	public static final String oid_c_o = "2.5.4.10.1";
	public static final String oid_collectiveOrganizationName = oid_c_o;

	public static final String oid_ou = "2.5.4.11";
	public static final String oid_organizationalUnitName = oid_ou;
	public static final String oid_c_ou = "2.5.4.11.1";
	public static final String oid_collectiveOrganizationalUnitName = oid_c_ou;

	public static final String oid_title = "2.5.4.12";

	public static final String oid_description = "2.5.4.13";
	public static final String oid_searchGuide = "2.5.4.14";

	public static final String oid_businessCategory = "2.5.4.15";

	public static final String oid_postalAddress = "2.5.4.16";
	/**
	 * Here the order is reversed: the long collective name holds the literal "2.5.4.16.1" and the
	 * short oid_c_* name is set from it. Postal code, post office box, delivery office, telephone,
	 * telex, fax and ISDN below use the same pattern.
	 */
	public static final String oid_collectivePostalAddress = "2.5.4.16.1";
	public static final String oid_c_PostalAddress = oid_collectivePostalAddress;

	public static final String oid_postalCode = "2.5.4.17";
	public static final String oid_collectivePostalCode = "2.5.4.17.1";
	public static final String oid_c_PostalCode = oid_collectivePostalCode;

	public static final String oid_postOfficeBox = "2.5.4.18";
	public static final String oid_collectivePostOfficeBox = "2.5.4.18.1";
	public static final String oid_c_PostOfficeBox = oid_collectivePostOfficeBox;

	public static final String oid_physicalDeliveryOfficeName = "2.5.4.19";
	public static final String oid_collectivePhysicalDeliveryOfficeName = "2.5.4.19.1";
	public static final String oid_c_PhysicalDeliveryOfficeName = oid_collectivePhysicalDeliveryOfficeName;

	public static final String oid_telephoneNumber = "2.5.4.20";
	public static final String oid_collectiveTelephoneNumber = "2.5.4.20.1";
	public static final String oid_c_TelephoneNumber = oid_collectiveTelephoneNumber;

	public static final String oid_telexNumber = "2.5.4.21";
	public static final String oid_collectiveTelexNumber = "2.5.4.21.1";
	public static final String oid_c_TelexNumber = oid_collectiveTelexNumber;

	public static final String oid_teletexTerminalIdentifier = "2.5.4.22";
	public static final String oid_collectiveTeletexTerminalIdentifier = "2.5.4.22.1";

	public static final String oid_facsimileTelephoneNumber = "2.5.4.23";
	public static final String oid_collectiveFacsimileTelephoneNumber = "2.5.4.23.1";
	public static final String oid_c_FacsimileTelephoneNumber = oid_collectiveFacsimileTelephoneNumber;

	public static final String oid_x121Address = "2.5.4.24";

	public static final String oid_internationaliSDNNumber = "2.5.4.25";
	public static final String oid_collectiveInternationaliSDNNumber = "2.5.4.25.1";
	public static final String oid_c_InternationalISDNNumber = oid_collectiveInternationaliSDNNumber;

	public static final String oid_registeredAddress = "2.5.4.26";

	public static final String oid_destinationIndicator = "2.5.4.27";

	public static final String oid_preferredDeliveryMethod = "2.5.4.28";

	public static final String oid_presentationAddress = "2.5.4.29";
	public static final String oid_supportedApplicationContext = "2.5.4.30";

	public static final String oid_member = "2.5.4.31";

	public static final String oid_owner = "2.5.4.32";

	public static final String oid_roleOccupant = "2.5.4.33";

	public static final String oid_seeAlso = "2.5.4.34";

	public static final String oid_userPassword = "2.5.4.35";

	public static final String oid_userCertificate = "2.5.4.36";

	public static final String oid_cACertificate = "2.5.4.37";


        /**
         * Continues the "2.5.4" attribute numbering from ".38". The end of this group is out of
         * numeric order: oid_clearance (".55") comes after ".74".
         */
        public static final String oid_authorityRevocationList = "2.5.4.38";
        public static final String oid_certificateRevocationList = "2.5.4.39";
        public static final String oid_crossCertificatePair  = "2.5.4.40";
        public static final String  oid_name					= "2.5.4.41";
        public static final String oid_givenName				= "2.5.4.42";
        public static final String oid_initials					= "2.5.4.43";
        public static final String oid_generationQualifier		= "2.5.4.44";
        public static final String oid_saUniqueIdentifier		= "2.5.4.45";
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
         * These literals fall under oid_ic_dsa_at ("1.3.6.1.4.1.453.16.2"): for example
         * "...453.16.2.157" is that value plus ".157". The oid_sio* values below sit under
         * oid_ic_sio_at ("...453.26.2"), and oid_spServiceName and oid_spVerifier sit under
         * oid_ic_servpass_at.
         */
        public static final String oid_securityLabels		    = "1.3.6.1.4.1.453.16.2.157";
        public static final String oid_unsignedSecurityLabelInfo= "1.3.6.1.4.1.453.16.2.158";
        public static final String oid_rbacSecurityPolicy 		= "1.3.6.1.4.1.453.16.2.164";
        /**
         * The suffixes under "...453.26.2" are listed out of order here: ".1", ".12", ".2", ".3"
         * to ".7", ".11", ".8", ".9", ".10". oid_sioSecondaryPolicies (".12") is the highest.
         */
        public static final String oid_sioPolicy 				= "1.3.6.1.4.1.453.26.2.1";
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
         * Shadowing attributes under oid_ic_dsa_at. Their suffixes do not follow source order; for
         * example oid_briritixLastSuccessTime is ".339", while oid_briritixDSAName, declared after
         * it, is ".304".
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

        /**
         * More attributes under "...453.16.2": oid_availableGDAMs ".340", oid_masterGDAMs ".383"
         * and oid_shadowGDAMs ".384", then the agreement settings starting from ".305".
         */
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

        /**
         * Failover settings take ".343" to ".348" under "...453.16.2", with
         * oid_briritixFailoverTarget at ".386" and oid_briritixFailoverStrictSyncOrdering at
         * ".389". oid_failoverUpdateMasterStrategy is elsewhere: oid_ic_dsa_data plus ".1" gives
         * "...453.16.5.1".
         */
        public static final String oid_briritixFailoverContext     = "1.3.6.1.4.1.453.16.2.343";
        public static final String oid_briritixFailoverGroup       = "1.3.6.1.4.1.453.16.2.344";
        public static final String oid_briritixFailoverMaster      = "1.3.6.1.4.1.453.16.2.345";
        public static final String oid_briritixFailoverGdamID      = "1.3.6.1.4.1.453.16.2.346";
        public static final String oid_briritixFailoverIdentity    = "1.3.6.1.4.1.453.16.2.347";
        public static final String oid_briritixFailoverEnabled     = "1.3.6.1.4.1.453.16.2.348";
        public static final String oid_briritixFailoverTarget      = "1.3.6.1.4.1.453.16.2.386";
        public static final String oid_briritixFailoverStrictSyncOrdering = "1.3.6.1.4.1.453.16.2.389";
        public static final String oid_briritixRequireSignedModify        = "1.3.6.1.4.1.453.16.2.388";

        /**
         * Signing flags under "...453.16.2", at ".351" to ".355" and at ".385".
         */
        public static final String oid_briritixDISPSignCoShaUp     = "1.3.6.1.4.1.453.16.2.351";
        public static final String oid_briritixDISPSignShaUp       = "1.3.6.1.4.1.453.16.2.352";
        public static final String oid_briritixDISPSignSrShaUp     = "1.3.6.1.4.1.453.16.2.353";
        public static final String oid_briritixDSPSignArg          = "1.3.6.1.4.1.453.16.2.354";
        public static final String oid_briritixDSPSignRes          = "1.3.6.1.4.1.453.16.2.355";
        public static final String oid_briritixDAPSignModify       = "1.3.6.1.4.1.453.16.2.385";

        /**
         * Per-protocol triples. The three IncludeCertificationPath fields take ".390" to ".392"
         * and the three StrongTokenExpiry fields take ".393" to ".395", each triple in the order
         * DAP, DSP, DISP.
         */
        public static final String oid_briritixDAPIncludeCertificationPath = "1.3.6.1.4.1.453.16.2.390";
        public static final String oid_briritixDSPIncludeCertificationPath = "1.3.6.1.4.1.453.16.2.391";
        public static final String oid_briritixDISPIncludeCertificationPath = "1.3.6.1.4.1.453.16.2.392";
        public static final String oid_briritixDAPStrongTokenExpiry        = "1.3.6.1.4.1.453.16.2.393";
        public static final String oid_briritixDSPStrongTokenExpiry        = "1.3.6.1.4.1.453.16.2.394";
        public static final String oid_briritixDISPStrongTokenExpiry       = "1.3.6.1.4.1.453.16.2.395";
        public static final String oid_briritixDISPConnectionPolicy        = "1.3.6.1.4.1.453.16.2.464";
        public static final String oid_briritixDSPConnectionPolicy         = "1.3.6.1.4.1.453.16.2.465";

        /**
         * DISP authentication settings at ".311" to ".314". The DSP set below uses ".318" to
         * ".321" in the same order: AuthModeISend, PasswordISend, AuthModesIExpect,
         * PasswordIExpect.
         */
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

        public static final String oid_briritixDSPDegradeStrong       = "1.3.6.1.4.1.453.16.2.323";

        /**
         * DAP settings at ".325" to ".327". The LDAP counterpart of AuthModesIExpect is ".376",
         * declared next.
         */
        public static final String oid_briritixDAPAuthModesIExpect    = "1.3.6.1.4.1.453.16.2.325";
        public static final String oid_briritixDAPDegradeSimple       = "1.3.6.1.4.1.453.16.2.326";
        public static final String oid_briritixDAPDegradeStrong       = "1.3.6.1.4.1.453.16.2.327";

        public static final String oid_briritixLDAPAuthModesIExpect   = "1.3.6.1.4.1.453.16.2.376";

        /**
         * The SASL mapping settings come in Generic and GSSAPI pairs. From ".360" to ".373" the
         * Generic member takes the even suffix and the GSSAPI member the following odd one. The
         * Users pair is ".377" and ".378", so parity does not identify the mechanism across the
         * whole group.
         */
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

        /**
         * Security-strength and mechanism flags at ".379" to ".382", following the SASL pairs.
         */
        public static final String oid_briritixSASLMinSSF                 = "1.3.6.1.4.1.453.16.2.379";
        public static final String oid_briritixSASLMaxSSF                 = "1.3.6.1.4.1.453.16.2.380";
        public static final String oid_briritixSASLAllowPlain             = "1.3.6.1.4.1.453.16.2.381";
        public static final String oid_briritixSASLAllowAnonymous         = "1.3.6.1.4.1.453.16.2.382";


    /**
     * Operational attributes under oid_operationalAttributeType ("2.5.18"), with suffixes ".0" to
     * ".10" and ".12". The schema attributes next use oid_schemaOperationalAttribute ("2.5.21")
     * plus ".1", ".2" and ".4" to ".10".
     */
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
     * Children of oid_accessControlAttribute ("2.5.24") at ".1", ".4", ".5" and ".6".
     */
    public static final String    oid_accessControlScheme                  = "2.5.24.1"   ;
    public static final String    oid_prescriptiveACI                      = "2.5.24.4"   ;
    public static final String    oid_entryACI                             = "2.5.24.5"   ;
    public static final String    oid_subentryACI                          = "2.5.24.6"   ;

    /**
     * Children of oid_dsaOperationalAttribute ("2.5.12") at ".0" to ".7".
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
     * Equal by value to oid_uuid plus ".4". Its siblings oid_ldapUUIDSyntax, oid_uuidMatch and
     * oid_uuidOrderingMatch take ".1" to ".3".
     */
    public static final String    oid_entryUUID                             = "1.3.6.1.1.16.4";

    /**
     * oid_sios ("2.24") plus ".1.0". Since oid_sios_at is oid_sios plus ".1", this value is that
     * field's ".0" child.
     */
    public static final String    oid_securityPolicyInformation             = "2.24.1.0";
    public static final String    oid_sdn801SecurityPolicyInformationFile  = "2.16.840.1.101.2.1.5.59";         /* SDN.801 conformant */

/*
 * USER Object Identifiers: uid, dc
 */
    public static final String    oid_userid                   = "0.9.2342.19200300.100.1.1";
    /**
     * oid_userid and oid_uid are one value. Likewise oid_domainComponent and oid_dc,
     * oid_rfc822Mailbox and oid_mail, oid_favouriteDrink and oid_drink, oid_searchACL and
     * oid_sacl, and oid_listACL and oid_lacl.
     */
    public static final String    oid_uid                      = "0.9.2342.19200300.100.1.1";
    public static final String    oid_domainComponent			   = "0.9.2342.19200300.100.1.25";
    public static final String    oid_dc                       = "0.9.2342.19200300.100.1.25";
    public static final String    oid_textEncodedORaddress     = "0.9.2342.19200300.100.1.2";
    public static final String    oid_rfc822Mailbox            = "0.9.2342.19200300.100.1.3";
    public static final String    oid_mail                     = "0.9.2342.19200300.100.1.3";
    public static final String    oid_info                     = "0.9.2342.19200300.100.1.4";
    public static final String    oid_favouriteDrink           = "0.9.2342.19200300.100.1.5";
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
     * oid_mobileTelephoneNumber ("...102.1.1") and oid_mobile ("...100.1.41") differ, as do
     * oid_pagerTelephoneNumber and oid_pager, and oid_friendlyCountryName and oid_co. Code that
     * checks by value has to list both members of a pair to match either one.
     */
    public static final String    oid_mobileTelephoneNumber    = "0.9.2342.19200300.102.1.1";
    public static final String    oid_mobile                   = "0.9.2342.19200300.100.1.41";
    public static final String    oid_pagerTelephoneNumber     = "0.9.2342.19200300.102.1.2";
    public static final String    oid_pager                    = "0.9.2342.19200300.100.1.42";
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
     * oid_audio lies under the quipu attribute arc ("...99.1.24"), although it is listed with the
     * pilot attributes under "...100.1".
     */
    public static final String    oid_audio                    = "0.9.2342.19200300.99.1.24";
    public static final String    oid_documentPublisher        = "0.9.2342.19200300.100.1.56";
    public static final String    oid_searchACL                = "0.9.2342.19200300.100.1.57";
    public static final String    oid_sacl                     = "0.9.2342.19200300.100.1.57";
    public static final String    oid_listACL                  = "0.9.2342.19200300.100.1.58";
    public static final String    oid_lacl                     = "0.9.2342.19200300.100.1.58";
    public static final String    oid_authPolicy               = "0.9.2342.19200300.100.1.59";
    public static final String    oid_jpegPhoto                = "0.9.2342.19200300.100.1.60";

    /**
     * Children of oid_thornSystemAttributeType ("...110.2"), with suffixes ".1" to ".7".
     */
    public static final String    oid_thornACL                 = "0.9.2342.19200300.110.2.1";
    public static final String    oid_timeStamp                = "0.9.2342.19200300.110.2.2";
    public static final String    oid_ruleDescription          = "0.9.2342.19200300.110.2.3";
    public static final String    oid_objectDescription        = "0.9.2342.19200300.110.2.4";
    public static final String    oid_attributeDescription     = "0.9.2342.19200300.110.2.5";
    public static final String    oid_thornRule                = "0.9.2342.19200300.110.2.6";
    public static final String    oid_knowledgeReference       = "0.9.2342.19200300.110.2.7";


    /**
     * Quipu attributes under oid_quipuAttributeType ("...99.1"). oid_accessControlList and oid_acl
     * share ".99.1.2".
     */
    public static final String    oid_treeStructure        = "0.9.2342.19200300.99.1.1";

    public static final String    oid_accessControlList    = "0.9.2342.19200300.99.1.2";
    public static final String    oid_acl                  = "0.9.2342.19200300.99.1.2";

    public static final String    oid_eDBinfo              = "0.9.2342.19200300.99.1.3";

    public static final String    oid_masterDSA            = "0.9.2342.19200300.99.1.4";
    public static final String    oid_slaveDSA             = "0.9.2342.19200300.99.1.5";

    public static final String    oid_control              = "0.9.2342.19200300.99.1.15";

    /**
     * Control attributes at "...99.1.73" to ".83".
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

  /**
   * Object identifier values held as public string constants.
   */

    public final static String oid_quipuVersion = "0.9.2342.19200300.99.1.16";
    /**
     * More quipu attributes under "...99.1". Three pairs share values: oid_inheritedAttribute and
     * oid_iattr (".21"), oid_nonSpecificSubordinateReference and oid_NSSR (".27"), and
     * oid_extendedAccessControlList and oid_xacl (".69").
     */
    public final static String oid_protectedPassword = "0.9.2342.19200300.99.1.17";
    public final static String oid_entrySecurityPolicy = "0.9.2342.19200300.99.1.18";
    public final static String oid_dsaDefaultSecurityPolicy = "0.9.2342.19200300.99.1.19";
    public final static String oid_dsaPermittedSecurityPolicy = "0.9.2342.19200300.99.1.20";
    public final static String oid_inheritedAttribute = "0.9.2342.19200300.99.1.21";
    public final static String oid_iattr = "0.9.2342.19200300.99.1.21";
    public final static String oid_execVector = "0.9.2342.19200300.99.1.22";
    public final static String oid_relayDSA = "0.9.2342.19200300.99.1.23";
    public final static String oid_subordinateReference = "0.9.2342.19200300.99.1.25";
    public final static String oid_crossReference = "0.9.2342.19200300.99.1.26";
    public final static String oid_nonSpecificSubordinateReference = "0.9.2342.19200300.99.1.27";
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
    public final static String oid_xacl = "0.9.2342.19200300.99.1.69";
    /**
     * oid_kerberosName and oid_krbName share "1.3.6.1.4.1.250.1.32". oid_labeledURL (".1.41") and
     * oid_labeledURI (".1.57") are different values.
     */
    public final static String oid_kerberosName = "1.3.6.1.4.1.250.1.32";
    public final static String oid_krbName = "1.3.6.1.4.1.250.1.32";
    public final static String oid_labeledURL = "1.3.6.1.4.1.250.1.41";
    public final static String oid_labeledURI = "1.3.6.1.4.1.250.1.57";
    public final static String oid_mhsMaximumContentLength = "2.6.5.2.0";
    public final static String oid_mhsDeliverableContentLength = "2.6.5.2.0";
    public final static String oid_mhsDeliverableContentTypes = "2.6.5.2.1";
    public final static String oid_mhsExclusivelyAcceptableEits = "2.6.5.2.2";
    public final static String oid_mhsDeliverableEits = "2.6.5.2.2";
    public final static String oid_mhsDLMembers = "2.6.5.2.3";
    public final static String oid_mhsDLSubmitPermissions = "2.6.5.2.4";
    public final static String oid_mhsMessageStoreDN = "2.6.5.2.5";
    public final static String oid_mhsMessageStoreName = "2.6.5.2.5";
    public final static String oid_mhsORAddresses = "2.6.5.2.6";
    public final static String oid_mhsPreferredDeliveryMethods = "2.6.5.2.7";
    public final static String oid_mhsSupportedAutomaticActions = "2.6.5.2.8";
    public final static String oid_mhsSupportedContentTypes = "2.6.5.2.9";
    public final static String oid_mhsSupportedAttributes = "2.6.5.2.10";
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
    /**
     * Child of oid_ppAttributeType ("...103.1") at ".3", placed among the MHS and document
     * attributes.
     */
    public final static String oid_dl_policy = "0.9.2342.19200300.103.1.3";
    /**
     * Document attributes under "...102.1", from ".3" to ".13". oid_documentAuthorCommonName and
     * oid_authorCN share ".11", and oid_documentAuthorSurName and oid_authorSN share ".12".
     */
    public final static String oid_obsoletesDocument = "0.9.2342.19200300.102.1.3";
    public final static String oid_obsoletedByDocument = "0.9.2342.19200300.102.1.4";
    public final static String oid_updatesDocument = "0.9.2342.19200300.102.1.5";
    public final static String oid_updatedByDocument = "0.9.2342.19200300.102.1.6";
    public final static String oid_keywords = "0.9.2342.19200300.102.1.7";
    public final static String oid_subject = "0.9.2342.19200300.102.1.8";
    public final static String oid_abstract = "0.9.2342.19200300.102.1.9";
    public final static String oid_documentStore = "0.9.2342.19200300.102.1.10";
    public final static String oid_documentAuthorCommonName = "0.9.2342.19200300.102.1.11";
    public final static String oid_authorCN = "0.9.2342.19200300.102.1.11";
    public final static String oid_documentAuthorSurName = "0.9.2342.19200300.102.1.12";
    public final static String oid_authorSN = "0.9.2342.19200300.102.1.12";
    public final static String oid_whoisIdent = "0.9.2342.19200300.102.1.13";
    /**
     * Attributes under oid_nadf plus ".4" ("2.6.6.5.2.4"), with suffixes ".1" to ".10".
     * oid_fipsPlaceNumericCode and oid_fips55 share ".4", and oid_addmdName and oid_ad share ".6".
     */
    public final static String oid_fipsStateNumericCode = "2.6.6.5.2.4.1";
    public final static String oid_fipsStateAlphaCode = "2.6.6.5.2.4.2";
    public final static String oid_fipsCountyNumericCode = "2.6.6.5.2.4.3";
    public final static String oid_fipsPlaceNumericCode = "2.6.6.5.2.4.4";
    public final static String oid_fips55 = "2.6.6.5.2.4.4";
    public final static String oid_ansiOrgNumericCode = "2.6.6.5.2.4.5";
    public final static String oid_addmdName = "2.6.6.5.2.4.6";
    public final static String oid_ad = "2.6.6.5.2.4.6";
    public final static String oid_nadfSearchGuide = "2.6.6.5.2.4.7";
    public final static String oid_supplementaryInformation = "2.6.6.5.2.4.8";
    public final static String oid_namingLink = "2.6.6.5.2.4.9";
    public final static String oid_reciprocalNamingLink = "2.6.6.5.2.4.10";
    /**
     * Table attributes under "...453.7.1.2", which is oid_mhs_ds plus ".1.2". The matching table
     * classes use "...453.7.1.1".
     */
    public final static String oid_textTableKey = "1.3.6.1.4.1.453.7.1.2.1";
    public final static String oid_textTableValue = "1.3.6.1.4.1.453.7.1.2.2";
    public final static String oid_distinguishedNameTableKey = "1.3.6.1.4.1.453.7.1.2.3";
    public final static String oid_orAddressTableKey = "1.3.6.1.4.1.453.7.1.2.4";
    /**
     * MHS name-part attributes under "...453.7.2.2". Five pairs share values: oid_mhsCN with
     * oid_mHSCommonName, oid_mHS_DDA and oid_mHS_DDV with the two DomainDefined names, and
     * oid_mHS_O and oid_mHS_OU with the two organization names.
     */
    public final static String oid_aDMDName = "1.3.6.1.4.1.453.7.2.2.1";
    public final static String oid_mhsCN = "1.3.6.1.4.1.453.7.2.2.2";
    public final static String oid_mHSCommonName = "1.3.6.1.4.1.453.7.2.2.2";
    public final static String oid_mHS_DDA = "1.3.6.1.4.1.453.7.2.2.3";
    public final static String oid_mHSDomainDefinedAttributeType = "1.3.6.1.4.1.453.7.2.2.3";
    public final static String oid_mHS_DDV = "1.3.6.1.4.1.453.7.2.2.4";
    public final static String oid_mHSDomainDefinedAttributeValue = "1.3.6.1.4.1.453.7.2.2.4";
    public final static String oid_mHSNumericCountryName = "1.3.6.1.4.1.453.7.2.2.5";
    public final static String oid_mHS_O = "1.3.6.1.4.1.453.7.2.2.6";
    public final static String oid_mHSOrganizationName = "1.3.6.1.4.1.453.7.2.2.6";
    public final static String oid_mHS_OU = "1.3.6.1.4.1.453.7.2.2.7";
    public final static String oid_mHSOrganizationalUnitName = "1.3.6.1.4.1.453.7.2.2.7";
    public final static String oid_pRMDName = "1.3.6.1.4.1.453.7.2.2.10";
    /**
     * oid_mHSX121Address is ".12", while oid_mHSX121AddressObsolete is ".8", so they are different
     * values.
     */
    public final static String oid_mHSX121Address = "1.3.6.1.4.1.453.7.2.2.12";
    public final static String oid_mHSTerminalIDName = "1.3.6.1.4.1.453.7.2.2.13";
    public final static String oid_mHSNumericUserIdentifierName = "1.3.6.1.4.1.453.7.2.2.14";
    public final static String oid_mHSSurname = "1.3.6.1.4.1.453.7.2.2.15";
    public final static String oid_mHSGivenName = "1.3.6.1.4.1.453.7.2.2.16";
    public final static String oid_mHSInitials = "1.3.6.1.4.1.453.7.2.2.17";
    public final static String oid_mHSGenerationQualifier = "1.3.6.1.4.1.453.7.2.2.18";
    public final static String oid_mHSX121AddressObsolete = "1.3.6.1.4.1.453.7.2.2.8";
    public final static String oid_mhspn = "1.3.6.1.4.1.453.7.2.2.9";
    /**
     * MTA routing attributes under "...453.7.3.2". The list rises from ".1" to ".72", then goes
     * back for ".6", ".8", ".9", ".16", ".18", ".20" and ".36". oid_authoritativeAddress and
     * oid_subtreeInformation share ".3", and oid_uAName and oid_userName share ".35".
     */
    public final static String oid_accessMD = "1.3.6.1.4.1.453.7.3.2.1";
    public final static String oid_accessUnitsUsed = "1.3.6.1.4.1.453.7.3.2.2";
    public final static String oid_authoritativeAddress = "1.3.6.1.4.1.453.7.3.2.3";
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
    public final static String oid_userName = "1.3.6.1.4.1.453.7.3.2.35";
    public final static String oid_polledMTAs = "1.3.6.1.4.1.453.7.3.2.37";
    /**
     * oid_mTAInfo (".40") and oid_mTAInfoObsolete (".18") are distinct values, as are
     * oid_nonDeliveryInfo (".47") and oid_nonDeliveryInfoObsolete (".36").
     */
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
    public final static String oid_bodyPartConversionService = "1.3.6.1.4.1.453.7.3.2.6";
    public final static String oid_contentConversionService = "1.3.6.1.4.1.453.7.3.2.8";
    public final static String oid_filteredRedirect = "1.3.6.1.4.1.453.7.3.2.9";
    public final static String oid_mandatoryRedirect = "1.3.6.1.4.1.453.7.3.2.16";
    public final static String oid_mTAInfoObsolete = "1.3.6.1.4.1.453.7.3.2.18";
    public final static String oid_mTAUsedForConversion = "1.3.6.1.4.1.453.7.3.2.20";
    public final static String oid_nonDeliveryInfoObsolete = "1.3.6.1.4.1.453.7.3.2.36";
    /**
     * Under "...453.7.6.2". The related class literals oid_822Node and oid_jNTMailNode use
     * "...453.7.6.1".
     */
    public final static String oid_x400Domain = "1.3.6.1.4.1.453.7.6.2.1";
    public final static String oid_jNTMailSupport = "1.3.6.1.4.1.453.7.6.2.2";
    /**
     * Attributes under "...453.7.8.2", from ".1" to ".58", with the values jumping from ".4" to
     * ".10". oid_pmulAckRetransmit and oid_pmulRetransmit share ".14". The class literals for this
     * area are at "...453.7.8.1".
     */
    public final static String oid_pmulEMCON = "1.3.6.1.4.1.453.7.8.2.1";
    public final static String oid_pmulID = "1.3.6.1.4.1.453.7.8.2.2";
    public final static String oid_pmulUnicastAddress = "1.3.6.1.4.1.453.7.8.2.3";
    public final static String oid_pmulBandwidth = "1.3.6.1.4.1.453.7.8.2.4";
    public final static String oid_pmulAport = "1.3.6.1.4.1.453.7.8.2.10";
    public final static String oid_pmulDport = "1.3.6.1.4.1.453.7.8.2.11";
    public final static String oid_pmulRport = "1.3.6.1.4.1.453.7.8.2.12";
    public final static String oid_pmulTport = "1.3.6.1.4.1.453.7.8.2.13";
    public final static String oid_pmulAckRetransmit = "1.3.6.1.4.1.453.7.8.2.14";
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
    /**
     * Attributes under "...453.7.9.2", ".1" to ".15". The related class, oid_mhs_ds_p1http_mta, is
     * "...453.7.9.1.1".
     */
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
     * Attributes under "...453.7.10.2", starting at ".0". The related classes sit under
     * "...453.7.10.1".
     */
    public final static String oid_acp127conntype = "1.3.6.1.4.1.453.7.10.2.0";
    public final static String oid_acp127listenport = "1.3.6.1.4.1.453.7.10.2.1";
    public final static String oid_acp127localRi = "1.3.6.1.4.1.453.7.10.2.2";
    public final static String oid_acp127remoteRi = "1.3.6.1.4.1.453.7.10.2.3";
    public final static String oid_acp127rhost = "1.3.6.1.4.1.453.7.10.2.4";
    public final static String oid_acp127terminator = "1.3.6.1.4.1.453.7.10.2.5";
    public final static String oid_acp127stationid = "1.3.6.1.4.1.453.7.10.2.6";

  // Object identifier (OID) string constants.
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

  /**
   * Every field here is a static final String set from a literal or another such constant, so each
   * is a compile-time constant. The compiler copies its text into every class that uses it, so
   * changing a value only takes effect in callers once they are rebuilt. Several names share one
   * value on purpose. Code that matches by String.equals cannot tell such names apart, and a switch
   * cannot use two of them as case labels because Java rejects the duplicate label.
   */
    // convenient constants for library and application use
    public static final String oid_thornPerson = "0.9.2342.19200300.100.4.4";
    /**
     * Set from oid_thornPerson, so both hold "0.9.2342.19200300.100.4.4". oid_pilotPerson is a
     * different value, "...102.3.1".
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
     * oid_friendlyCountry uses the quipu class arc ("...99.3.3"), though it is listed among the
     * pilot classes. oid_simpleSecurityObject then resumes "...100.4" at ".19".
     */
    public static final String oid_friendlyCountry = "0.9.2342.19200300.99.3.3";
    public static final String oid_simpleSecurityObject = "0.9.2342.19200300.100.4.19";
    public static final String oid_pilotOrganization = "0.9.2342.19200300.100.4.20";
    public static final String oid_pilotDSA = "0.9.2342.19200300.100.4.21";
    public static final String oid_oldQualityLabelledData = "0.9.2342.19200300.100.4.22";
    public static final String oid_qualityLabelledData = "0.9.2342.19200300.100.4.23";
    /**
     * Quipu classes under oid_quipuObjectClass ("...99.3"), listed out of order: ".1", ".2", ".6",
     * ".64", ".63", then ".7" to ".10".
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
    /**
     * Thorn system classes under oid_thornSystemObjectClass ("...110.7").
     */
    public static final String oid_thornSchema = "0.9.2342.19200300.110.7.1";
    public static final String oid_knowledgeManagement = "0.9.2342.19200300.110.7.2";
    public static final String oid_thornSystemObject = "0.9.2342.19200300.110.7.3";
    public static final String oid_mhsDistributionList = "2.6.5.1.0";
    public static final String oid_mhsMessageStore = "2.6.5.1.1";
    public static final String oid_mhsMessageTransferAgent = "2.6.5.1.2";
    public static final String oid_mhsUser = "2.6.5.1.3";
    public static final String oid_mhsUserAgent = "2.6.5.1.4";
    public static final String oid_mconsoleViews = "2.6.5.1.5";
    public static final String oid_ppDistributionList = "0.9.2342.19200300.103.3.1";
    public static final String oid_ppRole = "0.9.2342.19200300.103.3.2";
    public static final String oid_pilotPerson = "0.9.2342.19200300.102.3.1";
    public static final String oid_onlineDocument = "1.2.840.113552.1.6.1";
    /**
     * NADF classes under "2.6.6.5.2.6", with oid_nadfObject (".7") listed first.
     * oid_usOrganization and oid_ansiOrgObject share ".4", and oid_foreignOrganization and
     * oid_nationalObject share ".10".
     */
    public static final String oid_nadfObject = "2.6.6.5.2.6.7";
    public static final String oid_usStateOrEquivalent = "2.6.6.5.2.6.1";
    public static final String oid_usPlace = "2.6.6.5.2.6.2";
    public static final String oid_usCountyOrEquivalent = "2.6.6.5.2.6.3";
    public static final String oid_usOrganization = "2.6.6.5.2.6.4";
    public static final String oid_ansiOrgObject = "2.6.6.5.2.6.4";
    public static final String oid_nadfApplicationEntity = "2.6.6.5.2.6.5";
    public static final String oid_nadfADDMD = "2.6.6.5.2.6.6";
    public static final String oid_publicObject = "2.6.6.5.2.6.8";
    public static final String oid_providerObject = "2.6.6.5.2.6.9";
    public static final String oid_foreignOrganization = "2.6.6.5.2.6.10";
    public static final String oid_nationalObject = "2.6.6.5.2.6.10";
    public static final String oid_fips55Object = "2.6.6.5.2.6.11";
    /**
     * "1.3.6.1.4.1.250.3.15". oid_kerberosSecurityObject, declared later, is "...250.3.10" in the
     * same class arc.
     */
    public static final String oid_labeledURIObject = "1.3.6.1.4.1.250.3.15";
    /**
     * Table classes under "...453.7.1.1", at ".1" to ".5" and ".8". The same arc also holds
     * oid_icBilateralInfo (".6"), oid_icRTSEInfo (".7"), oid_genericBilateralInfo (".13") and
     * oid_sMTPBilateralInfo (".14"), which are declared much later.
     */
    public static final String oid_subtree = "1.3.6.1.4.1.453.7.1.1.1";
    public static final String oid_table = "1.3.6.1.4.1.453.7.1.1.2";
    public static final String oid_tableEntry = "1.3.6.1.4.1.453.7.1.1.3";
    public static final String oid_textTableEntry = "1.3.6.1.4.1.453.7.1.1.4";
    public static final String oid_distinguishedNameTableEntry = "1.3.6.1.4.1.453.7.1.1.5";
    public static final String oid_orAddressTableEntry = "1.3.6.1.4.1.453.7.1.1.8";
    /**
     * MTA classes under "...453.7.3.1". oid_oRAddressComponent and oid_routingInformation share
     * ".3". The values ".9", ".10" and ".12" are declared later, as oid_icSynonymSource,
     * oid_mhsReroutedMTA and oid_mhsQmgrControls.
     */
    public static final String oid_mTA = "1.3.6.1.4.1.453.7.3.1.1";
    public static final String oid_mTABilateralTableEntry = "1.3.6.1.4.1.453.7.3.1.2";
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
    /**
     * MHS name-part classes under "...453.7.2.1", ".1" to ".11", matching the attribute arc
     * "...453.7.2.2".
     */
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
     * oid_822Node and oid_obsolete822Node hold the same string.
     */
    public static final String oid_822Node = "1.3.6.1.4.1.453.7.6.1.1";
    public static final String oid_obsolete822Node = "1.3.6.1.4.1.453.7.6.1.1";
    public static final String oid_jNTMailNode = "1.3.6.1.4.1.453.7.6.1.2";
    /**
     * Classes at "...453.7.N.1.M" for N from 8 to 13. For N = 8, 9 and 10, the matching attributes
     * sit at "...453.7.N.2". oid_acp127S5066AccessPoint and oid_mhs_ds_s5066_listener share
     * "...453.7.11.1.1".
     */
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
    /**
     * ".10.1.10", ".20", ".21" and ".30" extend the "...453.7.10.1" class arc.
     * oid_mhs_ds_acp127_address_template (".31") comes after the ".11.1" entries.
     */
    public static final String oid_acp127MonitorUser = "1.3.6.1.4.1.453.7.10.1.10";
    public static final String oid_otamMonitoredChannel = "1.3.6.1.4.1.453.7.10.1.20";
    public static final String oid_otamPeer = "1.3.6.1.4.1.453.7.10.1.21";
    public static final String oid_serialMonitoredCircuit = "1.3.6.1.4.1.453.7.10.1.30";
    public static final String oid_acp127S5066AccessPoint = "1.3.6.1.4.1.453.7.11.1.1";
    public static final String oid_mhs_ds_s5066_listener = "1.3.6.1.4.1.453.7.11.1.1";
    public static final String oid_mhs_ds_s5066_server = "1.3.6.1.4.1.453.7.11.1.2";
    public static final String oid_mhs_ds_acp127_address_template = "1.3.6.1.4.1.453.7.10.1.31";
    public static final String oid_mhs_ds_cftp_briritix_mta = "1.3.6.1.4.1.453.7.12.1.1";
    public static final String oid_mhs_ds_slep_channel = "1.3.6.1.4.1.453.7.13.1.1";
    public static final String oid_mhs_ds_slep_remoteLink = "1.3.6.1.4.1.453.7.13.1.2";
    public static final String oid_mhs_ds_slep_accessPoint = "1.3.6.1.4.1.453.7.13.1.3";
    /**
     * Mapping classes under "...453.7.4.1", and list classes under "...453.7.5.1".
     */
    public static final String oid_rFC822toX400Mapping = "1.3.6.1.4.1.453.7.4.1.1";
    public static final String oid_x400ToRFC822Mapping = "1.3.6.1.4.1.453.7.4.1.2";
    public static final String oid_omittedORAddressComponent = "1.3.6.1.4.1.453.7.4.1.3";
    public static final String oid_listUA = "1.3.6.1.4.1.453.7.5.1.1";
    public static final String oid_distributionList = "1.3.6.1.4.1.453.7.5.1.2";
    /**
     * Child of oid_ppObjectClass ("...103.3") at ".10".
     */
    public static final String oid_ppUa = "0.9.2342.19200300.103.3.10";
    /**
     * Child by value of oid_ic_ms_oc, which is oid_ic_ms plus ".1" = "1.3.6.1.4.1.453.8.1". This
     * field takes ".2".
     */
    public static final String oid_msUser = "1.3.6.1.4.1.453.8.1.2";
    /**
     * oid_server and oid_briritixServer are one value under two names. For example,
     * oid_server.equals(oid_briritixServer) is true.
     */
    public static final String oid_server = "1.3.6.1.4.1.453.8.1.10";
    public static final String oid_briritixServer = "1.3.6.1.4.1.453.8.1.10";
    /**
     * Further classes under "...453.8.1": ".3" to ".11" and ".20" to ".23", interleaved out of
     * order.
     */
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
    /**
     * Classes under "1.2.826.0.1051.0.0", ".2" to ".15".
     */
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
     * Classes under oid_ic_dsa_oc ("...453.16.1"), starting from ".100". The list is not sorted;
     * for example oid_briritixDSAConfiguration (".115") comes after ".124".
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
     * Sits under oid_ic_pac_oc ("...453.18.1"), not under "...453.16.1" like the fields around it.
     * oid_specificAuthenticationInformation and oid_defaultAuthenticationInformation take ".2" and
     * ".3" of the same arc.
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
     * oid_briritixAliasByMHSNumericCountryName, oid_briritixAliasByADMDName and
     * oid_briritixAliasByPRMDName (".8" to ".10") have no short partner, and neither do ".14" and
     * ".17".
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
    /**
     * Classes under oid_e3x_objectClass ("0.3.2080.6030532.6"), at ".3" to ".5".
     */
    public static final String oid_regionGastronomique = "0.3.2080.6030532.6.3";
    public static final String oid_villeGastronomique = "0.3.2080.6030532.6.4";
    public static final String oid_restaurant = "0.3.2080.6030532.6.5";
    public static final String oid_kerberosSecurityObject = "1.3.6.1.4.1.250.3.10";
    public static final String oid_passwordCertificationAuthority = "1.3.36.7.1";
    /**
     * oid_OSISECpEMCRL and oid_OSISECpEMUser extend oid_pemstandardObjectClass ("...109.6").
     * oid_securedObject extends oid_passwordstandardObjectClass ("...107.6") at ".2".
     */
    public static final String oid_OSISECpEMCRL = "0.9.2342.19200300.109.6.1";
    public static final String oid_OSISECpEMUser = "0.9.2342.19200300.109.6.2";
    public static final String oid_securedObject = "0.9.2342.19200300.107.6.2";
    /**
     * Tailoring classes under oid_ic_mta_tailoring_oc, which evaluates to "...453.17.1.1", with
     * suffixes ".2" to ".4" and ".6" to ".10".
     */
    public static final String oid_mtMTATailoringObject = "1.3.6.1.4.1.453.17.1.1.2";
    public static final String oid_mtProgramTailoringObject = "1.3.6.1.4.1.453.17.1.1.3";
    public static final String oid_mtTableObject = "1.3.6.1.4.1.453.17.1.1.4";
    public static final String oid_mtChannelTailoringObject = "1.3.6.1.4.1.453.17.1.1.6";
    public static final String oid_mtMTAChannel = "1.3.6.1.4.1.453.17.1.1.7";
    public static final String oid_mtAuthRule = "1.3.6.1.4.1.453.17.1.1.8";
    public static final String oid_mtGroupRule = "1.3.6.1.4.1.453.17.1.1.9";
    public static final String oid_somUser = "1.3.6.1.4.1.453.17.1.1.10";
    /**
     * Children of oid_ic_ir_oc: oid_ic_mta plus ".2" plus ".1" gives "...453.17.2.1", and these
     * take ".1" and ".2" below it.
     */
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
    /**
     * Children of oid_idl_oc ("...453.17.9.2"), at ".1" and ".2".
     */
    public static final String oid_internetDistributionList = "1.3.6.1.4.1.453.17.9.2.1";
    public static final String oid_internetDynamicList = "1.3.6.1.4.1.453.17.9.2.2";
    public static final String oid_printerAbstract = "1.18.0.2.6.258";
    public static final String oid_printerService = "1.18.0.2.6.255";
    public static final String oid_printerServiceAuxClass = "1.18.0.2.6.257";
    public static final String oid_printerIPP = "1.18.0.2.6.256";
    public static final String oid_printerLPR = "1.18.0.2.6.253";
    public static final String oid_inetOrgPerson = "2.16.840.1.113730.3.2.2";
    /**
     * Child of oid_ldapv3_at ("...1466.101.120") at ".111", so it shares an arc with attributes
     * such as oid_namingContexts.
     */
    public static final String oid_extensibleObject = "1.3.6.1.4.1.1466.101.120.111";
    public static final String oid_entrustUser = "1.2.840.113533.7.67.0";
    public static final String oid_entrustCA = "1.2.840.113533.7.67.1";
    public static final String oid_ccMailUser = "1.2.840.113533.7.67.2";
    public static final String oid_msMailUser = "1.2.840.113533.7.67.3";

  /*
   * OID string constants for directory schema object classes.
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
    public static final String oid_entrustPolicyObject =
            "1.2.840.113533.7.67.17";
    public static final String oid_entrustDNQualifierUser =
            "1.2.840.113533.7.67.14";
    public static final String oid_entrustNamedObject =
            "1.2.840.113533.7.67.15";
    public static final String oid_uniquelyQualifiedObject =
            "1.2.840.113533.7.67.16";

    /**
     * oid_posixAccount and oid_shadowAccount take "1.3.6.1.1.1.2.0" and ".2.1", and oid_posixGroup
     * resumes at ".2.2" after three fields from other arcs. oid_dcObject ("1.3.6.1.4.1.1466.344")
     * sits directly under oid_briritix_wahl.
     */
    public static final String oid_posixAccount = "1.3.6.1.1.1.2.0";
    public static final String oid_shadowAccount = "1.3.6.1.1.1.2.1";
    public static final String oid_dcObject = "1.3.6.1.4.1.1466.344";
    public static final String oid_uidObject = "1.3.6.1.3.1";
    public static final String oid_dsaShadowAccount = "1.3.6.1.4.1.453.10.4";

    /**
     * NIS classes "1.3.6.1.1.1.2.2" to ".2.12", then ".2.14" and ".2.15".
     */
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
     * oid_pwdPolicy sits under "...42.2.27.8.2". oid_pwdPolicy2 and the next four fields are under
     * oid_ic_dsa_oc ("...453.16.1"), at ".1" to ".5", listed in the order ".2", ".4", ".1", ".3",
     * ".5".
     */
    public static final String oid_pwdPolicy = "1.3.6.1.4.1.42.2.27.8.2.1";
    public static final String oid_pwdPolicy2 = "1.3.6.1.4.1.453.16.1.2";
    public static final String oid_pwdExcludableObject = "1.3.6.1.4.1.453.16.1.4";
    public static final String oid_pwdHashSchemePolicy = "1.3.6.1.4.1.453.16.1.1";
    public static final String oid_accountLockableObject = "1.3.6.1.4.1.453.16.1.3";
    public static final String oid_clearanceObject = "1.3.6.1.4.1.453.16.1.5";

    /**
     * Children of oid_ic_sio_oc ("...453.26.1"), at ".1" to ".7".
     */
    public static final String oid_sioClearanceObject = "1.3.6.1.4.1.453.26.1.1";
    public static final String oid_sioLabelObject = "1.3.6.1.4.1.453.26.1.2";
    public static final String oid_sioNodeObject = "1.3.6.1.4.1.453.26.1.3";
    public static final String oid_sioServiceObject = "1.3.6.1.4.1.453.26.1.4";
    public static final String oid_sioServerObject = "1.3.6.1.4.1.453.26.1.5";
    public static final String oid_sioLabelCatalogObject = "1.3.6.1.4.1.453.26.1.6";
    public static final String oid_xep258LabelCatalogObject = "1.3.6.1.4.1.453.26.1.7";

    /**
     * Child of oid_ic_servpass_oc: "...453.27.1" plus ".1".
     */
    public static final String oid_securedServiceObject = "1.3.6.1.4.1.453.27.1.1";

    public static final String oid_oda_profile = "1.2.826.0.1089.10.2.0";
    public static final String oid_deep_secure_policies = "1.2.826.0.1089.10.2.1";
    public static final String oid_deep_secure_sophos_virus_updates = "1.2.826.0.1089.10.2.2";

    public static final String oid_DUAConfigProfile = "1.3.6.1.4.1.11.1.3.1.2.5";


    public static final String oid_cmuSaslUser = "1.3.6.1.4.1.3.8.1.2.1";
    /**
     * Child of oid_ic_mbox_oc ("...453.24.1") at ".5". The other mbox classes, which fill the rest
     * of ".1" to ".26", appear near the end.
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

    /**
     * Child by value of oid_ic_mta_checker_tailoring_oc: oid_ic_mta plus ".3" plus ".1" gives
     * "...453.17.3.1", and this field adds ".1".
     */
    public static final String oid_mtMTAUserTailoringObject = "1.3.6.1.4.1.453.17.3.1.1";

    /**
     * Listed in a different order from their numbers: oid_commObject (N=2) comes before
     * oid_commURIObject (N=1).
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
    
    /**
     * Child of oid_ic_dsa_dua: oid_ic_dsa plus ".4" gives "...453.16.4", and this field adds ".0".
     */
    public static final String oid_duaMiscData = "1.3.6.1.4.1.453.16.4.0";

    /**
     * Auxiliary classes under oid_ic_dsa_oc, at ".6" to ".11".
     */
    public static final String oid_mobileTelephoneNumberAux = "1.3.6.1.4.1.453.16.1.6";
    public static final String oid_pagerAux = "1.3.6.1.4.1.453.16.1.7";
    public static final String oid_mailAux = "1.3.6.1.4.1.453.16.1.8";
    public static final String oid_jidAux = "1.3.6.1.4.1.453.16.1.9";
    public static final String oid_telephoneNumberAux = "1.3.6.1.4.1.453.16.1.10";
    public static final String oid_cnAux = "1.3.6.1.4.1.453.16.1.11";

    public static final String oid_authPasswordObject = "1.3.6.1.4.1.4203.1.4.7";

    /**
     * Classes under "...453.16.1", ".130" to ".139", listed as ".130", ".131", ".136", ".132" to
     * ".134", ".138", ".139", ".137". ".135" is oid_msgdam, declared above.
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

    /**
     * Children of oid_ic_dsa_cobalt_oc ("...453.16.8") at ".1", ".2" and ".4", matching the
     * attribute arcs ".16.9.1", ".16.9.2" and ".16.9.4".
     */
    public static final String oid_briritixCobaltRole = "1.3.6.1.4.1.453.16.8.1";
    public static final String oid_briritixCobaltDomain = "1.3.6.1.4.1.453.16.8.2";
    public static final String oid_briritixCobaltObjectTypeOC = "1.3.6.1.4.1.453.16.8.4";

    /**
     * Classes under oid_acp133_oc ("2.16.840.1.101.2.2.3"), except oid_secure_user, which is
     * "2.16.840.1.101.2.1.4.13" under oid_dmsObjectClasses.
     */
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

    /**
     * Also under oid_dmsObjectClasses, at ".4.16", not under oid_acp133_oc.
     */
    public static final String oid_ukms = "2.16.840.1.101.2.1.4.16";

    /**
     * The aCP-prefixed classes from here on take ".70" to ".107" and share no values with the
     * unprefixed classes above. For example, oid_plaACP127 is ".47" and oid_aCPPlaACP127 is ".98".
     */
    public static final String oid_aCPAddressList = "2.16.840.1.101.2.2.3.70";
    public static final String oid_aCPAliasCommonName = "2.16.840.1.101.2.2.3.71";
    public static final String oid_aCPAliasOrganizationalUnit = "2.16.840.1.101.2.2.3.72";
    public static final String oid_aCPDevice = "2.16.840.1.101.2.2.3.73";
    public static final String oid_aCPDistributionCodeDescription = "2.16.840.1.101.2.2.3.74";
    public static final String oid_aCPGroupOfNames = "2.16.840.1.101.2.2.3.75";
    public static final String oid_aCPLocality = "2.16.840.1.101.2.2.3.76";
    public static final String oid_aCPOrganization = "2.16.840.1.101.2.2.3.77";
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
     * Short and long ATN names share values pairwise; for example oid_atn_AmhsUser and
     * oid_atn_amhs_user are both "1.3.27.7.0.1". oid_atn_aircraft, oid_atn_facility,
     * oid_atn_AmhsMD and oid_atn_organization each have a single name.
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
    public static final String oid_atn_aircraft = "1.3.27.7.0.10";
    public static final String oid_atn_facility = "1.3.27.7.0.11";
    public static final String oid_atn_AmhsMD = "1.3.27.7.0.12";
    public static final String oid_atn_IdrpRouter = "1.3.27.7.0.13";
    public static final String oid_atn_idrp_router = "1.3.27.7.0.13";
    public static final String oid_atn_DirectorySystemAgent = "1.3.27.7.0.14";
    public static final String oid_atn_dSA = "1.3.27.7.0.14";
    public static final String oid_atn_organization = "1.3.27.7.0.15";
    
    // End of ATN
    // What follows is ATN EDS.

    public static final String oid_eds_collective_version = "1.3.27.7.3.0.0.0";
    public static final String oid_eds_amhs_user = "1.3.27.7.3.0.0.1";
    public static final String oid_eds_routing_element = "1.3.27.7.3.0.0.2";
    public static final String oid_eds_routing_aftn = "1.3.27.7.3.0.0.3";
    public static final String oid_eds_routing_cidin = "1.3.27.7.3.0.0.4";
    public static final String oid_eds_routing_amhs = "1.3.27.7.3.0.0.5";
    public static final String oid_eds_unit = "1.3.27.7.3.0.0.6";
    public static final String oid_eds_heartbeat = "1.3.27.7.3.0.0.7";



    /**
     * "...453.24.1.11", under oid_ic_mbox_oc. The mbox classes that follow fill ".1" to ".26" in
     * no fixed order.
     */
    public static final String oid_briritixInternetService =
            "1.3.6.1.4.1.453.24.1.11";

    public static final String oid_mboxStoreTailoringObject =
            "1.3.6.1.4.1.453.24.1.1";

    public static final String oid_mboxVirtualDomain =
            "1.3.6.1.4.1.453.24.1.2";
    /**
     * Five domain classes sit one arc below oid_mboxVirtualDomain, from "...453.24.1.2.1" to
     * ".2.5".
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
    /**
     * Not part of the mbox arc: "2.16.840.1.113730.3.2.130" lies under the "...113730.3.2" class
     * arc.
     */
    public static final String oid_inetUser =
            "2.16.840.1.113730.3.2.130";
    /**
     * "...24.1.25", under oid_ic_mbox_oc, declared ahead of lower numbers such as oid_mboxUser
     * (".3").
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
    /**
     * Classes under oid_ic_harrier_oc, which is oid_ic_mbox plus ".3" = "...453.24.3": ".0" for
     * the admin domain above, ".1" here, and ".2" and ".3" following.
     */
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
     * Sits under oid_ic_mbox_oc ("...453.24.1.26"), not under oid_ic_harrier_oc like the fields
     * just above. oid_briritixHarrierUser (".23") and oid_mboxDelegatedUser (".24") are in the
     * same arc.
     */
    public static final String oid_briritixHarrierRole =
        "1.3.6.1.4.1.453.24.1.26";
    public static final String oid_briritixHarrierUser =
        "1.3.6.1.4.1.453.24.1.23";
    public static final String oid_mboxDelegatedUser =
        "1.3.6.1.4.1.453.24.1.24";

    /**
     * Created empty when the class initializes. Keys are compared with equals, so two constant
     * names that share a value, such as oid_uid and oid_userid, would land on one key.
     */
    private static HashMap<String, String> oidToNameMap =
            new HashMap<String, String>();

    /**
     * Has no initializer, so it holds null until some code assigns it.
     */
    private static Properties oidProps;
}
