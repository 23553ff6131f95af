/*
 * Downloads promo-app lists from a remote JSON endpoint with Volley, parses them into PromoApp
 * objects, and sends click pings. downloadPromoApps picks the endpoint by type and posts the
 * request. The response is parsed inside an RxJava Observable subscribed on the io scheduler, and
 * each app goes to the PromoDownloadCallback before onComplete. The types "hot" and "exit" share
 * one endpoint and a leaner entry layout; every other type uses the all-ads endpoint. Entries that
 * fail to parse are dropped without failing the batch.
 */
package com.lw.internalmarkiting.data.webservices;

import android.content.Context;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.lw.internalmarkiting.RequestProvider;
import com.lw.internalmarkiting.data.model.PromoApp;
import com.lw.internalmarkiting.task.BaseObserver;
import com.lw.internalmarkiting.task.PromoDownloadCallback;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class WebServiceImpl implements WebService {

    /**
     * The system property promo.base.url overrides the default base. Every endpoint constant below
     * is built from it when the class loads, so the property must be set before then.
     */
    private final static String BASE_URL = System.getProperty("promo.base.url", "https://promo.example/androidpromo/json/");
    private final static String IMAGE_URL = "image";
    private final static String APP_NAME = "app_name";
    /**
     * The package name is read from the "url" key. The ACCOUNT key is matched literally, including
     * its space.
     */
    private final static String PACKAGE_NAME = "url";
    private final static String AD_ID = "ad_id";
    private final static String FEATURE_URL = "featured";
    private final static String APP_DESC = "app_description";
    private final static String ACCOUNT = "account name";
    private final static String LABEL = "label";
    /**
     * The click URLs end in ad_id= and the list URLs end in type= or ad_type=. Callers append the
     * int id or the type string as is, without URL encoding.
     */
    private final static String HOT_EXIT_CLICK = BASE_URL + "gethotexit.php?ad_id=";
    private final static String HOT_EXIT_ADS = BASE_URL + "gethotexit.php?type=";
    private final static String ALL_ADS_CLICK = BASE_URL + "getalladv.php?ad_id=";
    private final static String ALL_ADS = BASE_URL + "getalladv.php?ad_type=";
    /**
     * Volley's initial timeout in milliseconds, which is 30 seconds.
     */
    private static final int TIMEOUT = 30000;
    private final Context context;


    public WebServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onAllAppsClick(int adId) {
        handleClickRequest(ALL_ADS_CLICK + adId);
    }

    @Override
    public void onHotExitAppsClick(int adId) {
        handleClickRequest(HOT_EXIT_CLICK + adId);
    }

    /**
     * A hot/exit entry takes its app name from "label" and has no description or featured image. A
     * missing key or a wrongly typed value throws JSONException, and the method returns null so
     * the caller's filter drops the entry. A half-filled PromoApp is never returned.
     */
    private PromoApp parseHotExitJson(JSONObject jsonObject, String type) {
        PromoApp promoApp;
        try {
            promoApp = new PromoApp();
            promoApp.setPackageName(jsonObject.getString(PACKAGE_NAME));
            promoApp.setImageUrl(jsonObject.getString(IMAGE_URL));
            promoApp.setAppName(jsonObject.getString(LABEL));
            promoApp.setAdId(jsonObject.getInt(AD_ID));
            promoApp.setAccountName(jsonObject.getString(ACCOUNT));
            promoApp.setType(type);
        } catch (JSONException e) {
            promoApp = null;
            e.printStackTrace();
        }
        return promoApp;
    }

    /**
     * The response must have a top-level "application" array; if it does not, the JSONException
     * propagates up to the emitter in downloadPromoApps. Order is kept. For example, 4 elements
     * where one is not an object and one lacks ad_id yield 2 apps.
     */
    private List<PromoApp> getHotExitPromo(String type, JSONObject response) throws JSONException {
        JSONArray jsonArray = response.getJSONArray("application");
        return IntStream.range(0, jsonArray.length()).mapToObj(index ->
                getJsonObject(jsonArray, index))
                .filter(jsonObject -> Objects.nonNull(jsonObject))
                .map(jsonObject -> parseHotExitJson(jsonObject, type))
                .filter(promoApp -> Objects.nonNull(promoApp))
                .collect(Collectors.toList());
    }

    /**
     * A non-object element gives null, which the stream filters out.
     */
    private JSONObject getJsonObject(JSONArray jsonArray, int index) {
        JSONObject jsonObject = null;
        try {
            jsonObject = jsonArray.getJSONObject(index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Unlike hot/exit entries, all-ads entries also need app_description and featured, and the
     * name comes from app_name. Any missing field drops the whole entry.
     */
    private PromoApp parseAllPromoJson(JSONObject jsonObject, String type) {
        PromoApp promoApp;
        try {
            promoApp = new PromoApp();
            promoApp.setAppName(jsonObject.getString(APP_NAME));
            promoApp.setAppDescription(jsonObject.getString(APP_DESC));
            promoApp.setImageUrl(jsonObject.getString(IMAGE_URL));
            promoApp.setFeatureUrl(jsonObject.getString(FEATURE_URL));
            promoApp.setPackageName(jsonObject.getString(PACKAGE_NAME));
            promoApp.setAccountName(jsonObject.getString(ACCOUNT));
            promoApp.setAdId(jsonObject.getInt(AD_ID));
            promoApp.setType(type);
        } catch (JSONException e) {
            promoApp = null;
            e.printStackTrace();
        }
        return promoApp;
    }

    private List<PromoApp> getAllPromo(String type, JSONObject response) throws JSONException {
        JSONArray jsonArray = response.getJSONArray("application");
        return IntStream.range(0, jsonArray.length()).mapToObj(index ->
                getJsonObject(jsonArray, index))
                .filter(jsonObject -> Objects.nonNull(jsonObject))
                .map(jsonObject -> parseAllPromoJson(jsonObject, type))
                .filter(promoApp -> Objects.nonNull(promoApp))
                .collect(Collectors.toList());
    }

    /**
     * A fire-and-forget GET on the shared queue from RequestProvider. Nothing is reported back to
     * the caller.
     */
    private void handleClickRequest(String url) {
        // the response and any error are ignored
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
        }, error -> {
        });
        RequestProvider.getRequest(context).add(stringRequest);
    }

    /**
     * The match is case-sensitive. Any other string, including an unknown one, goes to the all-ads
     * endpoint as ad_type; for example, "exit" gives HOT_EXIT_ADS + "exit". A null type throws
     * NullPointerException from the String switch.
     */
    private String getUrl(String type) {
        switch (type) {
            case "hot":
            case "exit":
                return HOT_EXIT_ADS + type;
            default:
                return ALL_ADS + type;
        }
    }

    /**
     * The branches must mirror getUrl, so each endpoint's response is read with the parser for its
     * layout.
     */
    private List<PromoApp> getPromoApps(String type, JSONObject response) throws JSONException {
        switch (type) {
            case "hot":
            case "exit":
                return getHotExitPromo(type, response);
            default:
                return getAllPromo(type, response);
        }
    }

    @Override
    public void downloadPromoApps(String type, PromoDownloadCallback promoDownloadCallback) {
        RequestQueue requestQueue = RequestProvider.getRequest(context);
        String url = getUrl(type);
        Timber.i("Promo url : %s", url);
        Timber.i("Promo type : %s", type);

        // A POST with no JSON body. The type travels only in the query string.
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST,
                url,
                null,

                response -> Observable.create(emitter -> {
                    // Parsing and the callbacks run in Observable.create, subscribed on
                    // Schedulers.io(), so they execute on an io worker. They do not run on the
                    // thread that delivered the response. If getPromoApps throws, the error goes
                    // to the observer and onComplete is not called.
                    Timber.i("Response : %s", response);
                    List<PromoApp> promoAppList = getPromoApps(type, response);
                    // Same API 24 split as the repository. Both branches log and emit each app in
                    // list order.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        promoAppList.forEach(promoApp -> {
                            Timber.i("Downloaded promo : %s", promoApp);
                            promoDownloadCallback.onNext(promoApp);
                        });
                    } else {
                        for (PromoApp promoApp :
                                promoAppList) {
                            Timber.i("Downloaded promo : %s", promoApp);
                            promoDownloadCallback.onNext(promoApp);
                        }
                    }
                    // Called after the last onNext, and also when the list is empty.
                    promoDownloadCallback.onComplete();
                })
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseObserver()),
                error -> {

                });
        // Clears every cached entry on the shared queue, not only promo URLs, so this download is
        // not served from the cache.
        requestQueue.getCache().clear();
        requestQueue.cancelAll(objectRequest);
        // A 30-second initial timeout, combined with Volley's default retry count and backoff
        // multiplier.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(
                TIMEOUT,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The retry policy is set before enqueueing so it governs the first attempt.
        requestQueue.add(objectRequest);
    }

}
