/*
 * Checks that licence checks refuse every product: features carry errors and are empty, each
 * LicensedProduct reports not licensed, the HGE state is NONE and no expiry is pending.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LicensingTest
{
    @Test
    void licenceCheckAlwaysRefuses()
    {
        assertTrue(Licensing.isUsingLicensing());
        // The licence file is license.dat directly under the etc directory.
        assertEquals(Briritix.getEtcDir() + "license.dat", Licensing.getLicenseFilename());
        Licensing.FeatureList features = Licensing.getLicenseFeatures(Licensing.LicensedProduct.MVAULT.toString());
        assertTrue(features.hasErrors());
        assertTrue(features.getFeatures().isEmpty());
        // An absent feature is looked up as null rather than thrown on.
        assertEquals(null, features.getFeature("M-Vault"));

        for (Licensing.LicensedProduct p : Licensing.LicensedProduct.values()) {
            assertFalse(Briritix.isLicensed(p), p.toString());
            assertTrue(Briritix.getLicenseDescription(p).contains("not licensed"), p.toString());
        }
        assertEquals(Briritix.HGEState.NONE, Briritix.getHGEState(Licensing.LicensedProduct.HGE));
        assertFalse(Licensing.isExpiryPending("M-Vault", Licensing.defaultExpiryWarning));
        // A two-word info string still parses with type Licensed.
        assertEquals("Licensed", Licensing.parseBriritixLicenseInfo("a b").type);
    }
}
