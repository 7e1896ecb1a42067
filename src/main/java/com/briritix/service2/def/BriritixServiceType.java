/*
 * Enumerates the product types that own services, each with a display name, a description and a
 * service XML file. Each constant loads its service definitions once, when the enum class
 * initializes: the constructor resolves the XML file under the share directory, parses it when
 * present and tags every parsed definition with its owning constant. Each constant's getFeatures
 * lists the licensed products it relies on, paired with matching features from the license data
 * held in the shared static list. getServiceDefinition searches all constants' definitions to map
 * a concrete service name back to its definition.
 */
package com.briritix.service2.def;

import com.briritix.service2.ServiceException;
import com.briritix.util.Briritix;
import com.briritix.util.Licensing;
import com.briritix.util.Licensing.Feature;
import com.briritix.util.Licensing.FeatureList;
import com.briritix.util.Licensing.LicensedProduct;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public enum BriritixServiceType {
    MVAULT("M-Vault", "M-Vault is the Briritix LDAP Directory Server", "mvault.xml") {
        // Seeds the map with every product this service needs, each mapped to null, so a product
        // absent from the license still appears. The loop then fills in the feature whose name
        // equals the product's string form, and a later match overwrites an earlier one. For
        // example, a license holding only an HGE feature yields {MVAULT=null, HGE=feature}.
        @Override
        public Map<LicensedProduct, Feature> getFeatures() {
            Map<LicensedProduct, Feature> map = new LinkedHashMap<>();
            map.put(LicensedProduct.MVAULT, null);
            map.put(LicensedProduct.HGE, null);            
            // A null feature list leaves every product mapped to null.
            if (fl != null) {
                for (Feature f: fl) {
                    String featureName = f.getName();
                    if (featureName.equals(LicensedProduct.MVAULT.toString())) {
                        map.put(LicensedProduct.MVAULT, f);
                    }
                    if (featureName.equals(LicensedProduct.HGE.toString())) {
                        map.put(LicensedProduct.HGE, f);
                    }
                }
            }
            return map;
        }
    },
    MSWITCH("M-Switch", "M-Switch is the Briritix Internet/X.400 Message Switch", "mswitch.xml") {
        // Same pattern with three products; the LinkedHashMap keeps the order MSWITCH, MSWITCHENC,
        // HGE.
        @Override
        public Map<LicensedProduct, Feature> getFeatures() {
            Map<LicensedProduct, Feature> map = new LinkedHashMap<>();
            map.put(LicensedProduct.MSWITCH, null);
            map.put(LicensedProduct.MSWITCHENC, null);
            map.put(LicensedProduct.HGE, null);
            if (fl != null) {
                for (Feature f: fl) {
                    String featureName = f.getName();
                    if (featureName.equals(LicensedProduct.MSWITCH.toString())) {
                        map.put(LicensedProduct.MSWITCH, f);
                    }
                    if (featureName.equals(LicensedProduct.MSWITCHENC.toString())) {
                        map.put(LicensedProduct.MSWITCHENC, f);
                    }
                    if (featureName.equals(LicensedProduct.HGE.toString())) {
                        map.put(LicensedProduct.HGE, f);
                    }
                }
            }
            return map;
        }
    },
    MLINK("M-Link", "M-Link is the Briritix XMPP Instant Messaging server", "mlink.xml") {
        @Override
        public Map<LicensedProduct, Feature> getFeatures() {
            Map<LicensedProduct, Feature> map = new LinkedHashMap<>();
            map.put(LicensedProduct.MLINK, null);
            map.put(LicensedProduct.HGE, null);
            if (fl != null) {
                for (Feature f: fl) {
                    String featureName = f.getName();
                    if (featureName.equals(LicensedProduct.MLINK.toString())) {
                        map.put(LicensedProduct.MLINK, f);
                    }
                    if (featureName.equals(LicensedProduct.HGE.toString())) {
                        map.put(LicensedProduct.HGE, f);
                    }
                }
            }
            return map;
        }
    },
    MBOX("M-BOX", "M-Box is the Briritix Internet Message Store", "mbox.xml") {
        @Override
        public Map<LicensedProduct, Feature> getFeatures() {
            Map<LicensedProduct, Feature> map = new LinkedHashMap<>();
            map.put(LicensedProduct.MBOX, null);
            map.put(LicensedProduct.HGE, null);
            if (fl != null) {
                for (Feature f: fl) {
                    String featureName = f.getName();
                    if (featureName.equals(LicensedProduct.MBOX.toString())) {
                        map.put(LicensedProduct.MBOX, f);
                    }
                    if (featureName.equals(LicensedProduct.HGE.toString())) {
                        map.put(LicensedProduct.HGE, f);
                    }
                }
            }
            return map;
        }
    },
    SLS("Security Label Server", "SLS is the Briritix Security Label Server", "sls.xml") {
        // Only the SLS product is checked; HGE is not among this service's entries.
        @Override
        public Map<LicensedProduct, Feature> getFeatures() {
            Map<LicensedProduct, Feature> map = new LinkedHashMap<>();
            map.put(LicensedProduct.SLS, null);
            if (fl != null) {
                for (Feature f: fl) {
                    String featureName = f.getName();
                    if (featureName.equals(LicensedProduct.SLS.toString())) {
                        map.put(LicensedProduct.SLS, f);
                    }
                }
            }
            return map;
        }
    },
    MSTORE("M-Store", "M-Store X.400 is the Briritix X.400 Message Store", "mstore.xml") {
        @Override
        public Map<LicensedProduct, Feature> getFeatures() {
            Map<LicensedProduct, Feature> map = new LinkedHashMap<>();
            map.put(LicensedProduct.MSTORE, null);
            map.put(LicensedProduct.HGE, null);
            if (fl != null) {
                for (Feature f: fl) {
                    String featureName = f.getName();
                    if (featureName.equals(LicensedProduct.MSTORE.toString())) {
                        map.put(LicensedProduct.MSTORE, f);
                    }
                    if (featureName.equals(LicensedProduct.HGE.toString())) {
                        map.put(LicensedProduct.HGE, f);
                    }
                }
            }
            return map;
        }
    },
    AUDITDB("Audit Database", "The Audit Database includes a set of daemons for parsing M-Switch log" +
            " files and writing the contents into an SQL database, daemons which can make use of this " +
            "information,\nand an embedded HSQLDB back end for evaluation use", "auditdb-services.xml") {
        // No licensed products are tied to this service, so an empty map is returned; TOMCAT,
        // COBALT and ICON do the same.
        @Override
        public Map<LicensedProduct, Feature> getFeatures() {
            return new LinkedHashMap<>();
        }
    },
    TOMCAT("Tomcat", "The Embedded Tomcat Server serves the Briritix Webapps, which provide management\n" +
            "facilities for M-Box and M-Link, and also access to the Audit Database", "tomcat.xml") {
        @Override
        public Map<LicensedProduct, Feature> getFeatures() {
            return new LinkedHashMap<>();
        }
    },
    HARRIER("Harrier Web Server", "The Harrier Web Server includes Harrier Web Server daemon", "harrier.xml") {
        @Override
        public Map<LicensedProduct, Feature> getFeatures() {
            Map<LicensedProduct, Feature> map = new LinkedHashMap<>();
            map.put(LicensedProduct.HARRIER, null);
            map.put(LicensedProduct.HGE, null);

            if (fl!=null) {
                for (Feature f: fl) {
                    String featureName = f.getName();
                    if (featureName.equals(LicensedProduct.HARRIER.toString()))
                        map.put(LicensedProduct.HARRIER, f);
                    if (featureName.equals(LicensedProduct.HGE.toString()))
                        map.put(LicensedProduct.HGE, f);
                }
            }

            return map;
        }
    },
    COBALT("Cobalt Web Server", "The Cobalt Web Server serves the webapp to provide" +
            "user and role management facilities using the directory server", "cobalt.xml") {
        @Override
        public Map<LicensedProduct, Feature> getFeatures() {
            return new LinkedHashMap<>();
        }
    },
    ICON("Icon-5066", "Icon-5066 is the STANAG-5066 protocol server", "s5066.xml") {
        @Override
        public Map<LicensedProduct, Feature> getFeatures() {
            return new LinkedHashMap<>();
        }        
    },
    FDPGATEWAY("FDP ", "The M-Link FDP Gateway can forward newly submitted FDP forms to a specified XMPP client", "fdpgateway-service.xml") {
        // Only HGE is checked; the gateway has no product entry of its own.
        @Override
        public Map<LicensedProduct, Feature> getFeatures() {
            Map<LicensedProduct, Feature> map = new LinkedHashMap<>();
            map.put(LicensedProduct.HGE, null);
            if (fl != null) {
                for (Feature f: fl) {
                    String featureName = f.getName();                    
                    if (featureName.equals(LicensedProduct.HGE.toString())) {
                        map.put(LicensedProduct.HGE, f);
                    }
                }
            }
            return map;
        }
    };
    /**
     * Enum constants are built before this static field is set, so constructors must not read it;
     * getFeatures reads it later, at call time.
     */
    private static FeatureList fl = Licensing.getLicenseFeatures(Licensing.getLicenseFilename());    
    private final String friendlyName;
    private final String xmlFileName;
    private final String path;
    private final String desc;
    /**
     * Filled once by the constructor. getServiceDefinitions returns this list itself, not a copy,
     * so changes made through it are seen by every later lookup.
     */
    private List<ServiceDefinition> serviceDefinitions = new ArrayList<>();

    /**
     * xmlFileName is set before getPath runs because getPath reads it; reversing the order would
     * build the path from null. A missing file, or a ServiceException from the parser, leaves the
     * definition list empty.
     */
    private BriritixServiceType(String friendlyName, String desc, String xmlFileName) {
        this.friendlyName = friendlyName;
        this.xmlFileName = xmlFileName;
        this.desc = desc;
        this.path = getPath();
        if (path != null) {
            try {
                ServiceXmlParser parser = new ServiceXmlParser(path);
                serviceDefinitions.addAll(parser.getServiceDefList());
                // Back-links each definition so code holding only a ServiceDefinition can reach
                // its product type and licensed features.
                for (ServiceDefinition def: serviceDefinitions) {
                    def.setBriritixServiceType(this);
                }
            } catch (ServiceException ex) {}
        }
    }

    public String getDescription() {
        return desc;
    }
    /**
     * Each constant implements this, and every implementation builds a new map on each call, so
     * callers may modify the result.
     */
    public abstract Map<LicensedProduct, Feature> getFeatures();

    public List<ServiceDefinition> getServiceDefinitions() {
        return serviceDefinitions;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /**
     * Joins the share directory and file name with no separator added. Returns null when the file
     * does not exist, which the constructor treats as having no definitions.
     */
    private String getPath() {
        String filePath = Briritix.getShareDir() + xmlFileName;
        File f = new File(filePath);
        if (f.exists()) {
            return filePath;
        } else {
            return null;
        }
    }

    /**
     * Uses a prefix match, scanning constants in declaration order and each one's definitions in
     * list order. It returns the first definition whose nameOrPrefix begins serviceName, so a
     * prefix "svc" would match a service named "svc-2". Returns null when nothing matches.
     */
    public static ServiceDefinition getServiceDefinition(String serviceName) {
        for (BriritixServiceType est: values()) {
            for (ServiceDefinition def: est.serviceDefinitions) {
                if (serviceName.startsWith(def.nameOrPrefix)) {
                    return def;
                }
            }
        }
        return null;
    }

    /**
     * Shows the display name rather than the constant name.
     */
    @Override
    public String toString() {
        return friendlyName;
    }
}
