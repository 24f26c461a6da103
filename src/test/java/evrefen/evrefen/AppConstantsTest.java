package evrefen.evrefen;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

// The constants' table is blank, so the class loads with blank values.
public class AppConstantsTest {
    @Test
    public void blankTableLoadsAsBlankValues() {
        assertEquals("", AppConstants.primaryKey);
        assertEquals("", AppConstants.secondaryKey);
        assertEquals("", AppConstants.tertiaryKey);
        assertFalse(AppConstants.enabled);
    }
}
