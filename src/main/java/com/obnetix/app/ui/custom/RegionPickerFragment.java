/*
 * Full-screen dialog with a province wheel and a city wheel, filled from a JSON array kept in the
 * regions string resource, in which each element maps a province name to an array of city names.
 * The starting choice comes from a space-separated province and city string passed as an argument,
 * with built-in default names as the fallback. After the view is created, initWheels parses that
 * string, attaches the wheel listeners and loads provinces, which in turn loads the chosen
 * province's cities. Confirming passes a Region built from the two selected names to the host
 * fragment or activity.
 */
package com.obnetix.app.ui.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.model.data.user.Region;
import com.obnetix.app.ui.custom.wheelpicker.WheelPicker;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegionPickerFragment extends FullScreenDialogFragment{
    public static final String DEFAULT_HOMETOWN_KEY = "bundle_key_default_hometown";

    @BindView(R.id.province_wheel)
    WheelPicker mProvinceWheel;

    @BindView(R.id.city_wheel)
    WheelPicker mCityWheel;

    public List<String> provinces = new ArrayList<>();
    public List<String> cities = new ArrayList<>();

    /**
     * The default province and city names are used when the argument does not supply them.
     */
    public String selectedProvince = "北京";
    public int selectedProvinceIndex = 0;

    public String selectedCity = "通州";
    public int selectedCityIndex = 0;

    /**
     * Set by the first wheel callback. From then on, loadCities selects the first city instead of
     * searching for the preset one.
     */
    public boolean userSelected = false;

    public OnRegionSelectedListener listener;

    public static void showDialog(FragmentManager manager, String defaultHometown){
        RegionPickerFragment dialog = new RegionPickerFragment();

        Bundle args = new Bundle();
        args.putString(DEFAULT_HOMETOWN_KEY, defaultHometown);
        dialog.setArguments(args);

        // commitAllowingStateLoss lets the dialog be added even after the host's state has been
        // saved, at the risk of the transaction being lost.
        manager.beginTransaction().add(dialog, "RegionPickerFragment").commitAllowingStateLoss();
    }

    /**
     * The wheel position indexes both provinces and the JSON array. Because userSelected is now
     * true, the reloaded city wheel resets to its first city.
     */
    private void onProvinceSelected(WheelPicker picker, Object o, int position) {
        userSelected = true;
        selectedProvince = (String) o;
        loadCities(position);
    }

    private void onCitySelected(WheelPicker picker, Object o, int position) {
        userSelected = true;
        selectedCity = (String) o;
    }

    private void initWheels() {
        // Arguments must be present, as showDialog sets them. A missing key yields an empty
        // string, which leaves the defaults in place. Parsing runs before loadProvinces so that
        // the preset names are the ones matched.
        parseHometown(getArguments().getString(DEFAULT_HOMETOWN_KEY, ""));
        mProvinceWheel.setOnItemSelectedListener((picker, o, position) -> onProvinceSelected(picker, o, position));
        mCityWheel.setOnItemSelectedListener((picker, o, position) -> onCitySelected(picker, o, position));
        loadProvinces();
    }

    public final Region getSelectedRegion() {
        return new Region(selectedProvince, selectedCity);
    }

    /**
     * Each JSON array element is expected to hold exactly one key, so that array index i matches
     * that name's position in provinces. If no name matches, selectedProvinceIndex keeps its
     * previous value, 0 at first, and the first province is chosen. Any parse error is logged and
     * the wheels keep their earlier data.
     */
    public final void loadProvinces(){
        provinces = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getString(R.string.regions));
            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()){
                    String v = iterator.next();
                    if (selectedProvince.equals(v)){
                        selectedProvinceIndex = i;
                    }
                    provinces.add(v);
                }
            }
            mProvinceWheel.setData(provinces);
            if (!userSelected){
                mProvinceWheel.setSelectedItemPosition(selectedProvinceIndex);
                // The name is replaced by the list entry, so an unmatched preset province becomes
                // the name at the chosen index.
                selectedProvince = provinces.get(selectedProvinceIndex);
                loadCities(selectedProvinceIndex);
            }
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
    }

    public final void parseHometown(String hometown){
        if (TextUtils.isEmpty(hometown)){
            return;
        }
        // Example: "A B C" gives province A and city B, and the rest is ignored. A string of only
        // spaces splits to zero parts, because trailing empty strings are dropped, so the defaults
        // stay.
        String[] parts = hometown.split(" ");
        if (parts.length == 0){
            return;
        }
        selectedProvince = parts[0];
        if (parts.length >= 2){
            selectedCity = parts[1];
        }
    }

    public final void loadCities(int provinceIndex){
        // The list is cleared and refilled in place. The province is looked up both by position in
        // the JSON array and by its name in provinces.
        cities.clear();
        try {
            JSONArray jsonArray = new JSONArray(getString(R.string.regions));
            JSONObject province = jsonArray.getJSONObject(provinceIndex);
            JSONArray cityArray = province.getJSONArray(provinces.get(provinceIndex));
            for (int i = 0; i < cityArray.length(); i++){
                String city = cityArray.getString(i);
                if (selectedCity.equals(city)){
                    // If no city matches, selectedCityIndex keeps its value from an earlier call,
                    // 0 at first.
                    selectedCityIndex = i;
                }
                cities.add(city);
            }
            mCityWheel.setData(cities);
            // A province with no cities leaves the selected city as an empty string.
            if (cities.isEmpty()){
                selectedCity = "";
                return;
            }
            if (userSelected){
                mCityWheel.setSelectedItemPosition(0);
                selectedCity = cities.get(0);
            }else {
                mCityWheel.setSelectedItemPosition(selectedCityIndex);
                selectedCity = cities.get(selectedCityIndex);
            }
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onClick(View v){
        // Cancel only closes the dialog. OK shows the region as a toast, hands it to the listener,
        // and then closes.
        switch (v.getId()){
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_ok:
                ToastUtils.show(getSelectedRegion().toString());
                listener.onRegionSelected(getSelectedRegion());
                dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_hometown_picker, container, false);
        ButterKnife.bind(this, v);
        // A parent fragment that implements the listener takes precedence over the activity.
        if (getParentFragment() instanceof OnRegionSelectedListener){
            listener = (OnRegionSelectedListener) getParentFragment();
        }else if (getActivity() instanceof OnRegionSelectedListener) {
            listener = (OnRegionSelectedListener) getActivity();
        }
        if (listener == null){
            // If neither host implements the listener, creating the view throws, so listener is
            // never null by the time OK is clicked.
            throw new ClassCastException("RegionPickerFragment's host must implement NoticeDialogListener");
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWheels();
    }

    public interface OnRegionSelectedListener{
        void onRegionSelected(Region region);
    }
}
