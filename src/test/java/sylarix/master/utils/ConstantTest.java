/*
 * Checks Constant's addresses, request names and keys by reading its fields directly and by
 * reflection, and checks that its four site settings match EndPoint's. Two tests reassign shared
 * static fields and put the old value back in a finally block, so other tests still see the loaded
 * values whatever order they run in.
 */
package sylarix.master.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prodigybrains.EndPoint;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

/**
 * Tests of Constant and EndPoint, reading them as a caller does.
 */
public class ConstantTest {

    /**
     * Passing null works only for static fields, and the cast throws unless the field holds a
     * String, so every loop over Constant's declared fields assumes each one is a static String.
     */
    private static String value(Field field) throws IllegalAccessException {
        return (String) field.get(null);
    }

    @Test
    public void everyScriptAddressIsAbsoluteOnTheSiteHostButThePaymentStatus() throws Exception {
        String siteHost = URI.create(Constant.WebsiteUrl).getHost();
        for (Field field : Constant.class.getDeclaredFields()) {
            // Only script addresses ending in .php are checked; the payment status is left out
            // because it is relative and is only checked for that below.
            if (!value(field).endsWith(".php") || field.getName().equals("CHECK_PAYMENT_STATUS")) {
                continue;
            }
            URI address = URI.create(value(field));
            assertTrue(field.getName(), address.isAbsolute());
            assertEquals(field.getName(), siteHost, address.getHost());
        }
        assertFalse(URI.create(Constant.CHECK_PAYMENT_STATUS).isAbsolute());
    }

    @Test
    public void paymentStatusResolvesIntoTheCreateOrderFolder() {
        String resolved = Constant.WebsiteUrl + Constant.CHECK_PAYMENT_STATUS;
        // Keeps everything up to and including the last slash, giving the folder that holds the
        // create-order script.
        String createOrderFolder = Constant.create_order.substring(0, Constant.create_order.lastIndexOf('/') + 1);
        assertEquals(createOrderFolder + "CheckPaymentStatus.php", resolved);
    }

    @Test
    public void siteSettingsAreCopiedFromEndPointOnceAtLoad() {
        String copied = Constant.WebsiteUrl;
        assertEquals(EndPoint.WebsiteUrl, copied);
        assertEquals(EndPoint.WebsiteLink, Constant.WebsiteLink);
        assertEquals(EndPoint.facebook, Constant.facebook);
        assertEquals(EndPoint.facebook1, Constant.facebook1);
        try {
            // Constant has already copied the setting, so changing EndPoint now must leave
            // Constant's copy unchanged.
            EndPoint.WebsiteUrl = "https://moved.example/";
            assertEquals(copied, Constant.WebsiteUrl);
        } finally {
            EndPoint.WebsiteUrl = copied;
        }
    }

    @Test
    public void onlyTheFinalFieldsResistReassignment() throws Exception {
        Set<String> finalFields = new TreeSet<>();
        for (Field field : Constant.class.getDeclaredFields()) {
            if (Modifier.isFinal(field.getModifiers())) {
                finalFields.add(field.getName());
            }
        }
        // Set equality compares contents, so the sorted TreeSet can equal the unordered Set.of.
        assertEquals(Set.of("FILE_BASE_URL", "GetSubjects", "RegisterId", "TAG"), finalFields);

        String original = Constant.LOGIN_URL;
        try {
            Constant.LOGIN_URL = "https://moved.example/admin/json/Login.php";
            // getField finds only public fields, so this also requires LOGIN_URL to be public.
            assertEquals(Constant.LOGIN_URL, value(Constant.class.getField("LOGIN_URL")));
        } finally {
            Constant.LOGIN_URL = original;
        }
    }

    @Test
    public void uploadedFileAddressesAndTwinFieldsAgree() {
        assertEquals(Constant.FILE_BASE_URL + "banner/", Constant.BANNER_LOCATION);
        assertEquals(Constant.FILE_BASE_URL + "docs/a.pdf",
                URI.create(Constant.FILE_BASE_URL).resolve("docs/a.pdf").toString());
        assertEquals(Constant.BANNER_LOCATION + "logo.png",
                URI.create(Constant.BANNER_LOCATION).resolve("logo.png").toString());
        assertEquals(Constant.GET_SUBJECT_LIST, Constant.SUBJECT_URL);
        assertEquals(Constant.GET_DOCUMENT_LIST, Constant.DOC_DASH_URL);
    }

    @Test
    public void requestNamesAndKeysHoldTheirOwnNames() throws Exception {
        for (Field field : Constant.class.getDeclaredFields()) {
            String name = field.getName();
            String text = value(field);
            // A field whose value is one word must hold its own name, ignoring case, so TestID
            // holding testID passes.
            if (name.startsWith("get") || name.startsWith("Get") || name.equals("sendMail")) {
                assertEquals(name, text);
            } else if (text.matches("\\w+")) {
                assertTrue(name + " holds " + text, text.equalsIgnoreCase(name));
            }
        }
        assertEquals("testID", Constant.TestID);
        assertTrue(Constant.AppFont.endsWith(".ttf") && Constant.GujFont.endsWith(".ttf"));
        assertFalse(Constant.Neterror.isEmpty() || Constant.TAG.isEmpty());
    }
}
