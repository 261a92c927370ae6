import sylarix.master.utils.Constant;

/**
 * Plays a caller's part: reads the addresses, names and keys it needs from Constant and prints
 * them. It fetches nothing. Arguments: banner file names.
 */
public class ConstantExample {
    public static void main(String[] args) {
        System.out.println("site:           " + Constant.WebsiteUrl);
        System.out.println("login:          " + Constant.LOGIN_URL);
        System.out.println("packages:       " + Constant.PKG_URL);
        System.out.println("payment status: " + Constant.WebsiteUrl + Constant.CHECK_PAYMENT_STATUS);
        for (String banner : args) {
            System.out.println("banner:         " + Constant.BANNER_LOCATION + banner);
        }
        System.out.println("request:        " + Constant.getTestSchedule
                + " with keys " + Constant.TestID + ", " + Constant.StudentID);
    }
}
