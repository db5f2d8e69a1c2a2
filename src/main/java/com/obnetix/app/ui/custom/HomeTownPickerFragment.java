/*
 * Shows a dialog with two wheels, one for a province and one for a city within it, built from an
 * embedded JSON list, and reports the choice to the host activity as "province city". A default
 * hometown in that same space-separated form comes in through newInstance. onViewCreated splits it
 * and uses it to preselect both wheels. Moving the province wheel refills the city wheel through
 * loadCities, and the selected fields follow both wheels until OK joins them in formatHometown.
 * The host activity must implement HometownListener, which onAttach checks.
 */
package com.obnetix.app.ui.custom;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseDialogFragment;
import com.obnetix.app.ui.custom.wheelpicker.WheelPicker;
import com.obnetix.app.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeTownPickerFragment extends BaseDialogFragment {

	@BindView(R.id.wheel_picker_province)
	WheelPicker mProvinceWheel;
	@BindView(R.id.wheel_picker_city)
	WheelPicker mCityWheel;

	// Array of single-key objects: province name -> list of its cities
	private String provinceCityJson = "[{\"火星\":[]},{\"北京\":[\"通州\",\"房山\",\"昌平\",\"顺义\",\"怀柔\",\"大兴\",\"密云\",\"平谷\",\"延庆\",\"东城\",\"崇文\",\"西城\",\"朝阳\",\"宣武\",\"石景山\",\"丰台\",\"门头沟\",\"海淀\"]},{\"上海\":[\"普陀\",\"闸北\",\"虹口\",\"杨浦\",\"卢湾\",\"徐汇\",\"长宁\",\"静安\",\"黄浦\",\"金山\",\"浦东新\",\"嘉定\",\"闵行\",\"宝山\",\"南汇\",\"青浦\",\"松江\",\"奉贤\",\"崇明\"]},{\"天津\":[\"武清\",\"河东\",\"和平\",\"西青\",\"津南\",\"大港\",\"东丽\",\"塘沽\",\"汉沽\",\"河北\",\"红桥\",\"河西\",\"南开\",\"蓟县\",\"宁河\",\"静海\",\"宝坻\",\"北辰\"]},{\"重庆\":[\"开县\",\"江北\",\"沙坪坝\",\"九龙坡\",\"南岸\",\"北碚\",\"万盛\",\"双桥\",\"渝北\",\"巴南\",\"黔江\",\"垫江\",\"武隆\",\"巫山\",\"巫溪\",\"云阳\",\"奉节\",\"忠县\",\"梁平\",\"璧山\",\"荣昌\",\"大足\",\"铜梁\",\"潼南\",\"綦江\",\"长寿\",\"彭水\",\"酉阳\",\"合川\",\"江津\",\"南川\",\"永川\",\"丰都\",\"城口\",\"大渡口\",\"渝中\",\"涪陵\",\"万州\",\"石柱\",\"秀山\"]},{\"浙江\":[\"丽水\",\"舟山\",\"宁波\",\"衢州\",\"温州\",\"杭州\",\"台州\",\"嘉兴\",\"绍兴\",\"金华\",\"湖州\"]},{\"广东\":[\"珠海\",\"惠州\",\"清远\",\"韶关\",\"江门\",\"揭阳\",\"云浮\",\"佛山\",\"广州\",\"深圳\",\"河源\",\"汕头\",\"汕尾\",\"茂名\",\"肇庆\",\"东莞\",\"湛江\",\"潮州\",\"阳江\",\"中山\",\"梅州\"]},{\"江苏\":[\"连云港\",\"盐城\",\"无锡\",\"宿迁\",\"扬州\",\"镇江\",\"南京\",\"徐州\",\"泰州\",\"南通\",\"常州\",\"淮安\",\"苏州\"]},{\"山东\":[\"淄博\",\"烟台\",\"日照\",\"荷泽\",\"潍坊\",\"济南\",\"济宁\",\"青岛\",\"临沂\",\"威海\",\"莱芜\",\"泰安\",\"东营\",\"聊城\",\"枣庄\",\"滨州\",\"德州\"]},{\"福建\":[\"南平\",\"厦门\",\"福州\",\"宁德\",\"龙岩\",\"莆田\",\"漳州\",\"泉州\",\"三明\"]},{\"安徽\":[\"淮南\",\"黄山\",\"蚌埠\",\"合肥\",\"宿州\",\"六安\",\"池州\",\"芜湖\",\"宣城\",\"巢湖\",\"亳州\",\"阜阳\",\"铜陵\",\"淮北\",\"滁州\",\"马鞍山\",\"安庆\"]},{\"四川\":[\"宜宾\",\"巴中\",\"南充\",\"成都\",\"凉山彝族\",\"眉山\",\"阿坝\",\"乐山\",\"绵阳\",\"广安\",\"广元\",\"德阳\",\"资阳\",\"达州\",\"泸州\",\"自贡\",\"遂宁\",\"甘孜藏族\",\"雅安\",\"内江\",\"攀枝花\"]},{\"湖北\":[\"咸宁\",\"宜昌\",\"黄冈\",\"荆州\",\"孝感\",\"荆门\",\"十堰\",\"鄂州\",\"天门\",\"潜江\",\"恩施\",\"武汉\",\"仙桃\",\"神农架林\",\"随州\",\"黄石\",\"襄樊\"]},{\"河北\":[\"张家口\",\"邯郸\",\"邢台\",\"衡水\",\"秦皇岛\",\"廊坊\",\"保定\",\"承德\",\"唐山\",\"沧州\",\"石家庄\"]},{\"云南\":[\"德宏\",\"玉溪\",\"曲靖\",\"保山\",\"怒江\",\"迪庆\",\"昭通\",\"昆明\",\"楚雄\",\"文山\",\"西双版纳\",\"丽江\",\"红河\",\"大理\",\"临沧\",\"思茅\"]},{\"黑龙江\":[\"鹤岗\",\"大兴安岭地\",\"大庆\",\"七台河\",\"齐齐哈尔\",\"牡丹江\",\"黑河\",\"双鸭山\",\"绥化\",\"伊春\",\"佳木斯\",\"哈尔滨\",\"鸡西\"]},{\"吉林\":[\"松原\",\"四平\",\"白城\",\"白山\",\"吉林\",\"通化\",\"长春\",\"延边朝鲜族\",\"辽源\"]},{\"辽宁\":[\"铁岭\",\"葫芦岛\",\"营口\",\"本溪\",\"辽阳\",\"盘锦\",\"阜新\",\"朝阳\",\"锦州\",\"抚顺\",\"丹东\",\"沈阳\",\"鞍山\",\"大连\"]},{\"海南\":[\"保亭\",\"澄迈\",\"南沙群岛\",\"陵水黎族\",\"中沙群岛\",\"屯昌\",\"昌江黎族\",\"乐东黎族\",\"琼海\",\"儋州\",\"文昌\",\"万宁\",\"白沙黎族\",\"海口\",\"三亚\",\"五指山\",\"琼中\",\"东方\",\"定安\",\"西沙群岛\",\"临高\"]},{\"湖南\":[\"郴州\",\"岳阳\",\"怀化\",\"娄底\",\"张家界\",\"益阳\",\"湘西土家族苗族\",\"常德\",\"湘潭\",\"永州\",\"衡阳\",\"株洲\",\"长沙\",\"邵阳\"]},{\"河南\":[\"南阳\",\"洛阳\",\"三门峡\",\"商丘\",\"焦作\",\"开封\",\"驻马店\",\"濮阳\",\"许昌\",\"安阳\",\"信阳\",\"漯河\",\"平顶山\",\"郑州\",\"新乡\",\"鹤壁\",\"周口\"]},{\"贵州\":[\"毕节地\",\"黔南\",\"六盘水\",\"黔东南\",\"贵阳\",\"遵义\",\"铜仁地\",\"黔西南\",\"安顺\"]},{\"江西\":[\"南昌\",\"萍乡\",\"景德镇\",\"吉安\",\"九江\",\"新余\",\"鹰潭\",\"抚州\",\"赣州\",\"上饶\",\"宜春\"]},{\"广西\":[\"贺州\",\"梧州\",\"河池\",\"百色\",\"来宾\",\"贵港\",\"玉林\",\"钦州\",\"北海\",\"柳州\",\"桂林\",\"南宁\",\"防城港\",\"崇左\"]},{\"陕西\":[\"咸阳\",\"铜川\",\"商洛\",\"榆林\",\"渭南\",\"汉中\",\"安康\",\"延安\",\"宝鸡\",\"西安\"]},{\"山西\":[\"临汾\",\"晋中\",\"朔州\",\"运城\",\"晋城\",\"阳泉\",\"忻州\",\"大同\",\"长治\",\"太原\",\"吕梁\"]},{\"青海\":[\"黄南\",\"海东地\",\"果洛\",\"西宁\",\"海北\",\"玉树\",\"海南\",\"海西\"]},{\"宁夏\":[\"石嘴山\",\"固原\",\"中卫\",\"银川\",\"吴忠\"]},{\"甘肃\":[\"兰州\",\"金昌\",\"甘南藏族\",\"平凉\",\"嘉峪关\",\"天水\",\"白银\",\"武威\",\"张掖\",\"庆阳\",\"定西\",\"临夏回族\",\"酒泉\",\"陇南\"]},{\"西藏\":[\"阿里地\",\"拉萨\",\"山南地\",\"日喀则地\",\"那曲地\",\"昌都地\",\"林芝地\"]},{\"内蒙古\":[\"巴彦淖尔\",\"锡林郭勒盟\",\"兴安盟\",\"乌兰察布\",\"鄂尔多斯\",\"乌海\",\"包头\",\"呼和浩特\",\"呼伦贝尔\",\"通辽\",\"阿拉善盟\",\"赤峰\"]},{\"新疆\":[\"伊犁\",\"克拉玛依\",\"哈密地\",\"石河子\",\"吐鲁番地\",\"阿拉尔\",\"阿勒泰地\",\"乌鲁木齐\",\"塔城地\",\"昌吉\",\"克孜勒\",\"图木舒克\",\"阿克苏地\",\"五家渠\",\"巴音郭楞\",\"和田地\",\"博尔塔拉\",\"喀什地\"]},{\"台湾\":[\"新竹\",\"基隆\",\"高雄\",\"台北\",\"台南\",\"嘉义\",\"台中\",\"宜兰\",\"屏东\",\"桃园\",\"台东\",\"苗栗\",\"金门\",\"花莲\",\"云林\",\"连江\",\"澎湖\",\"南投\",\"彰化\"]},{\"香港\":[\"油尖旺\",\"黄大仙\",\"深水埗\",\"观塘\",\"九龙城\",\"湾仔\",\"葵青\",\"离岛\",\"中西\",\"南\",\"东\",\"荃湾\",\"元朗\",\"沙田\",\"西贡\",\"屯门\",\"大埔\",\"北\"]},{\"澳门\":[\"花地玛堂\",\"圣安多尼堂\",\"大堂\",\"望德堂\",\"风顺堂\",\"嘉模堂\",\"圣方济各堂\"]},{\"国外\":[\"德国\",\"新加坡\",\"美国\",\"加拿大\",\"澳大利亚\",\"日本\",\"英国\",\"巴西\",\"俄罗斯\",\"尼日利亚\",\"马来西亚\",\"爱尔兰\",\"奥地利\",\"挪威\",\"意大利\",\"西班牙\",\"泰国\",\"芬兰\",\"丹麦\",\"荷兰\",\"阿联酋\",\"瑞典\",\"瑞士\",\"比利时\",\"新西兰\",\"法国\",\"韩国\",\"匈牙利\",\"其他\",\"越南\",\"以色列\",\"科威特\",\"希腊\",\"南非\",\"葡萄牙\",\"墨西哥\",\"印尼\"]}]";

	/**
	 * Province names in the order of the JSON array. Index i here matches element i of
	 * provinceCityJson because each element holds one key, and loadCities depends on that
	 * alignment.
	 */
	private List<String> provinces = new ArrayList<>();
	/**
	 * City names of the province loaded last. Each loadCities call clears and refills this list.
	 */
	private List<String> cities = new ArrayList<>();
	/**
	 * The host activity, cast in onAttach. It receives the formatted hometown when OK is pressed.
	 */
	private HometownListener listener;

	public interface HometownListener {
		void onHometownSelected(String hometown);
	}

	/**
	 * The default is stored in the arguments Bundle and read back in onViewCreated. A null or
	 * empty default leaves both selections empty, so the wheels start at the first province.
	 */
	public static HomeTownPickerFragment newInstance(String defaultHometown) {
		HomeTownPickerFragment fragment = new HomeTownPickerFragment();
		Bundle args = new Bundle();
		args.putString("bundle_key_default_hometown", defaultHometown);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Cancel only dismisses the dialog. OK reports the current selection first and then dismisses.
	 */
	@OnClick({R.id.tv_cancel, R.id.tv_ok})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_cancel:
				dismiss();
				break;

			case R.id.tv_ok:
				listener.onHometownSelected(formatHometown());
				dismiss();
				break;
		}
	}

	/**
	 * The listener is taken from getActivity(), not from the context argument. A failed cast is
	 * rethrown with the activity's description.
	 */
	@Override public void onAttach(Context context) {
		super.onAttach(context);
		try {
			listener = (HometownListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(getActivity().toString() + " must implement NoticeDialogListener");
		}
	}

	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_dialog_hometown_picker, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	/**
	 * Current wheel values. They start from the default hometown and are then updated by the wheel
	 * listeners and by loadCities.
	 */
	String selectedProvince = "";
	/**
	 * Position of the default province, or 0 when it is not found.
	 */
	private int provinceIndex = 0;
	String selectedCity = "";
	/**
	 * Position of the default city within the loaded province, or 0 when it is not found.
	 */
	private int cityIndex = 0;
	// Set once the user has picked something on either wheel
	boolean userScrolled = false;

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Example: "A B" sets province "A" and city "B". "A" alone leaves the city empty. Text
		// after a second space is ignored.
		String hometown = getArguments().getString("bundle_key_default_hometown", "");
		if (!TextUtils.isEmpty(hometown)) {
			String[] split = hometown.split(" ");
			if (split.length != 0) {
				selectedProvince = split[0];
				if (split.length >= 2) {
					selectedCity = split[1];
				}
			}
		}

		// Removes the dialog's title bar so only the inflated layout shows.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		// userScrolled is set before loadCities runs. That makes the city wheel jump to the new
		// province's first city instead of the default city's index.
		mProvinceWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override public final void onItemSelected(WheelPicker picker, Object data, int position) {
				userScrolled = true;
				selectedProvince = (String) data;
				loadCities(position);
			}
		});
		mCityWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
			@Override public final void onItemSelected(WheelPicker picker, Object data, int position) {
				userScrolled = true;
				selectedCity = (String) data;
			}
		});

		// Rebuilt from scratch here. Inside the loop, the iterator named provinces hides this
		// field, which is why the add call goes through this.provinces.
		provinces = new ArrayList<>();
		// Any parse or index failure below is swallowed, and the wheels keep whatever data they
		// already had.
		try {
			JSONArray provinceJsonArray = new JSONArray(provinceCityJson);
			for (int i = 0; i < provinceJsonArray.length(); i++) {
				JSONObject provinceCityJsonObject = provinceJsonArray.getJSONObject(i);
				Iterator<String> provinces = provinceCityJsonObject.keys();
				while (provinces.hasNext()) {
					String province = provinces.next();
					// If a name matches more than once, the last match wins.
					if (selectedProvince.equals(province)) {
						provinceIndex = i;
					}
					this.provinces.add(province);
				}
			}
			mProvinceWheel.setData(provinces);
			// This is false unless a wheel listener has already fired. In that case the default is
			// not applied over the user's choice.
			if (!userScrolled) {
				mProvinceWheel.setSelectedItemPosition(provinceIndex);
				// Replaces the parsed default with the list entry, so an unknown default province
				// becomes the first province.
				selectedProvince = this.provinces.get(provinceIndex);
				loadCities(provinceIndex);
			}
		} catch (Exception ignored) {
		}
	}

	@Override public void onResume() {
		Window window = getDialog().getWindow();
		// The width is 90% of the screen, for example 1080 px gives 972 px. The height wraps the
		// content.
		window.setLayout((int) (ViewUtils.getScreenWidth() * 0.9), LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);
		super.onResume();
	}

	/**
	 * Parses the whole JSON again on each call. It takes the element at position and reads its
	 * city array under the key provinces.get(position), so provinces must already be filled and
	 * aligned with the array.
	 */
	final void loadCities(int position) {
		cities.clear();
		try {
			JSONArray provinceJsonArray = new JSONArray(provinceCityJson);
			JSONObject provinceJsonObject = provinceJsonArray.getJSONObject(position);
			String province = provinces.get(position);
			JSONArray cityJsonArray = provinceJsonObject.getJSONArray(province);
			for (int i = 0; i < cityJsonArray.length(); i++) {
				String city = cityJsonArray.getString(i);
				// Records where the default city sits. Only the unscrolled branch below uses this
				// index.
				if (selectedCity.equals(city)) {
					cityIndex = i;
				}
				cities.add(city);
			}
			mCityWheel.setData(cities);
			// A province with an empty city array clears the city. formatHometown then returns the
			// province followed by a trailing space, for example "X ".
			if (cities.isEmpty()) {
				selectedCity = "";
			} else {
				// After any user pick, a province change selects its first city.
				if (userScrolled) {
					mCityWheel.setSelectedItemPosition(0);
					selectedCity = cities.get(0);
				} else {
					mCityWheel.setSelectedItemPosition(cityIndex);
					selectedCity = cities.get(cityIndex);
				}
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * Example: province "X" and city "Y" give "X Y". This is the same form newInstance accepts, so
	 * the result can be passed back in as the next default.
	 */
	private String formatHometown() {
		return selectedProvince + " " + selectedCity;
	}
}
