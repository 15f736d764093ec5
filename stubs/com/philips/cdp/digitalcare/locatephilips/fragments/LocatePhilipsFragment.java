// Stand-in for the locate library's store-locator fragment: only the accessors its pieces in unnamed call.
package com.philips.cdp.digitalcare.locatephilips.fragments;

import android.location.Location;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;

import unnamed.AtosResponseModel;

public class LocatePhilipsFragment extends Fragment {

    public static String getLogTag() {
        return null;
    }

    public static void onCurrentLocationReceived(LocatePhilipsFragment fragment, Location location) {
    }

    public static void onResponseReceived(LocatePhilipsFragment fragment, AtosResponseModel response) {
    }

    public static void setSourceDestinationPoints(LocatePhilipsFragment fragment, ArrayList<LatLng> points) {
    }

    public static ArrayList<LatLng> getSourceDestinationPoints(LocatePhilipsFragment fragment) {
        return null;
    }

    public static Polyline getRoutePolyline(LocatePhilipsFragment fragment) {
        return null;
    }

    public static void setRoutePolyline(LocatePhilipsFragment fragment, Polyline polyline) {
    }

    public static GoogleMap getMap(LocatePhilipsFragment fragment) {
        return null;
    }

    public static View getProgressView(LocatePhilipsFragment fragment) {
        return null;
    }

    public static ListView getListView(LocatePhilipsFragment fragment) {
        return null;
    }

    public static ListAdapter getSearchResultListAdapter(LocatePhilipsFragment fragment) {
        return null;
    }

    public static View getMapLayout(LocatePhilipsFragment fragment) {
        return null;
    }

    public static View getBackButton(LocatePhilipsFragment fragment) {
        return null;
    }

    public static View getBackToStoreMap(LocatePhilipsFragment fragment) {
        return null;
    }

    public static View getSearchButton(LocatePhilipsFragment fragment) {
        return null;
    }

    public static View getHideSearch(LocatePhilipsFragment fragment) {
        return null;
    }
}
