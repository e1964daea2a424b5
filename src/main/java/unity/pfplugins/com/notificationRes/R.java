package unity.pfplugins.com.notificationRes;

/**
 * Custom version of android's R.java file for the notification plugin.
 */
public final class R {
    private R() { }

    public static final class drawable {
        public final static int coin                  = 0x7f0700af;
        public final static int coin_w                = 0x7f0700b0;
        public final static int live                  = 0x7f070134;
        public final static int live_w                = 0x7f070135;
        public final static int meta                  = 0x7f0701e3;
        public final static int meta_w                = 0x7f0701e4;
        
        private drawable() {}
    }
}
