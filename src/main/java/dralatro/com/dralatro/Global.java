/*
 * Keeps the process-wide Application object reachable through a static field set in onCreate, and
 * builds one Volley request queue on first use so requests added here share it. The static network
 * check reads that field, so it works only after the application's onCreate has run. AdData
 * carries one promoted app's name, package and icon, and its static list is shared by screens and
 * tests alike.
 */
package dralatro.com.dralatro;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/**
 * The application: holds the Volley request queue, the network check and the promoted-app list.
 */
public class Global extends Application {

    private static Global mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized Global getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        // Created lazily on the first call; later calls return the same queue.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(tag);
        getRequestQueue().add(req);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mInstance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Null active network info, as when no network is set, counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * One promoted app, as MoreApps reads it from the server.
     */
    public static class AdData {
        public static ArrayList<AdData> arrAdDataExit1 = new ArrayList<>();

        String app_name;
        String package_name;
        String app_icon;

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setApp_icon(String app_icon) {
            this.app_icon = app_icon;
        }
    }
}
