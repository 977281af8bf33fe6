/*
 * Fetches an app list over HTTP with Volley and stores each result as a Global.AdData entry in
 * Global.AdData.arrAdDataExit1. getAppInfo only queues the request through Global's request queue;
 * the shared list is replaced and filled inside onResponse, so readers see null, empty or partial
 * data until that finishes.
 */
package dralatro.com.dralatro;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreApps {

    public static ArrayList<String> appnames = null;
    public static ArrayList<String> appsLink = null;
    public static ArrayList<String> applogos = null;

    public static void getAppInfo() {
        String tag_json_obj = "json_obj_req";


        String url = "http://apps.example/api/all/applist/15";
        StringRequest jsonObjReqs = new StringRequest(
                Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("More apps response", " " + response.toString());
                // The list is replaced at the start of every response, so a response that fails to
                // parse leaves it empty rather than holding earlier results.
                Global.AdData.arrAdDataExit1 = new ArrayList<>();
                try {
                    JSONObject jobj = new JSONObject(response);
                    JSONObject djobj = jobj.getJSONObject("d");
                    // Entries are read only when d.User equals "found", ignoring case; any other
                    // value leaves the list empty. Each entry's "Link" value is stored as the
                    // package name.
                    if (djobj.getString("User").equalsIgnoreCase("found")) {
                        JSONArray jsonArray = djobj.getJSONArray("result");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            Global.AdData adData = new Global.AdData();
                            adData.setApp_name(object.getString("App_Name"));
                            adData.setPackage_name(object.getString("Link"));
                            adData.setApp_icon(object.getString("Icon"));
                            Global.AdData.arrAdDataExit1.add(adData);
                        }
                    }
                    Log.e("More Apps Array::", "" + Global.AdData.arrAdDataExit1.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the list is not touched, so it keeps an earlier response's
                // entries, or stays null if none has arrived.
                VolleyLog.e("Get More Apps  ", "Error: " + error.getMessage());
                error.getCause();
                error.printStackTrace();
            }
        });
        // Allows 20000 milliseconds per attempt with one retry, using Volley's default backoff
        // multiplier.
        jsonObjReqs.setRetryPolicy(new DefaultRetryPolicy(20000, 1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        Global.getInstance().addToRequestQueue(jsonObjReqs, tag_json_obj);
    }
}
