/*
 * Holds the custom C2D_MESSAGE permission name as a string constant.
 */
package dralatro.com.dralatro;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="cutegirls.dralatro.indiancutegirlsnumber.girlsnumber.permission.C2D_MESSAGE";
    }
}
