package com.prodigybrains;

/**
 * The site settings, and the one place to set the site. Constant copies these four fields once,
 * when it is first loaded, so set them before Constant is touched.
 */
public class EndPoint {
    /**
     * The host of every address in Constant. It ends in a slash, so the relative
     * CHECK_PAYMENT_STATUS can be appended to it directly.
     */
    public static String WebsiteUrl = "https://exam-portal.example/";
    public static String WebsiteLink = "https://exam-portal.example/";
    public static String facebook = "https://www.facebook.com/";
    public static String facebook1 = "https://www.facebook.com/";
}
