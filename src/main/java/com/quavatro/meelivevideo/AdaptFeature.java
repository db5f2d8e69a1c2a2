/*
 * Holds per-device camera and encoding settings in one lazily created shared instance whose public
 * fields callers read directly. The constructor starts from defaults: 640x480 preview, NV21,
 * beauty on, hardware encoder and decoder off, frame-rate bounds 20000 and 24000. It then
 * overrides some of these when the CpuInfo string matches one of a fixed list. A later
 * SetAdaptParams call can overwrite the preview size, format and flags from a server reply. If
 * that reply is accepted, AdaptSetted starts returning true.
 */
package com.quavatro.meelivevideo;

import android.graphics.ImageFormat;
import android.os.Build;

/**
 * 适配需要的信息的参数
 *
 */
public class AdaptFeature {

	//camera preview size
	public static final int PREVIEW_SIZE_640_480   = 0;
	/**
	 * 0 and 1 match the preview_size codes SetAdaptParams reads: 1 gives 1280x720, and any other
	 * value gives 640x480.
	 */
	public static final int PREVIEW_SIZE_1280_720  = 1;

	//camera preview color format
	public static final int COLOR_FORMATE_NV21 	= 0;
	/**
	 * SetAdaptParams maps color_format 1 to YV12; 2 (NV12) has no branch there and falls through
	 * to NV21 like any other value.
	 */
	public static final int COLOR_FORMATE_YV12  = 1;
	public static final int COLOR_FORMATE_NV12  = 2;

	private final static String TAG = "AdaptFeature";

	/**
	 * Created on the first getInstance call and kept for the life of the process.
	 */
	private static AdaptFeature instance = null;

	/**
	 * Stays false until SetAdaptParams accepts a reply with dm_error 0 and non-null info.
	 */
	private boolean paramsSetOK = false;

    public  int   mPreview_height          = 480;
    public  int   mPreview_width           = 640;
    public  boolean mHardware_encoder_enable   = false;
    public  boolean mHardware_decoder_enable   = false;
    public  boolean mBeauty_enable             = true;
    /**
     * Neither the constructor nor SetAdaptParams changes the frame-rate bounds, so they keep these
     * values.
     */
    public  int mFrame_rate_max = 24000;
    public  int mFrame_rate_min = 20000;
    /**
     * Only the hi6210sft branch and a server color_format of 1 switch this to YV12.
     */
    public  int mPreview_format = ImageFormat.NV21;
	/**
	 * Read only for the log line in the constructor.
	 */
	private String mDeviceMode = null;

	public AdaptFeature() {
		super();
		mDeviceMode = Build.MODEL;

		android.util.Log.e("xyz", "---mode:" + mDeviceMode + ".info:" + CpuInfo.getInstance().getInfomation());

		// Matching is exact string equality, tried in order. An unlisted string keeps every
		// default. Near-duplicates such as "Inc MSM8992" and "Inc. MSM8992" are separate entries,
		// and both yield 1280x720.
		if (CpuInfo.getInstance().getInfomation().equals("AArch64_638_Qualcomm Technologies, Inc MSM8996pro")) {
			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable  = true;
			mHardware_encoder_enable = false;
		}else if(CpuInfo.getInstance().getInfomation().equals("AArch64_638_Qualcomm Technologies, Inc MSM8953")) {
			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;


		}else if(CpuInfo.getInstance().getInfomation().equals("AArch64_638_Hisilicon Kirin 935")) {
			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;


		}else if(CpuInfo.getInstance().getInfomation().equals("AArch64_638_Hisilicon Kirin 950")) {
			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;

		}else if(CpuInfo.getInstance().getInfomation().equals("AArch64_638_MT6735")) {

			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;



		}else if(CpuInfo.getInstance().getInfomation().equals("AArch64_638_MT6753")) {

			// This branch, along with MT6795, APQ8084, SMDK4x12, MT6582, Leadcore Innopower and
			// hi6210sft, keeps 640x480. Most other listed chips get 1280x720.
			Log.e(TAG, "ABC------special Hardware deceted");
			mPreview_height = 480;
			mPreview_width  = 640;
			mBeauty_enable = true;


		}else if(CpuInfo.getInstance().getInfomation().equals("AArch64_638_MT6755")) {
			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;



		}else if(CpuInfo.getInstance().getInfomation().equals("AArch64_638_MT6795")) {

			mPreview_height = 480;
			mPreview_width  = 640;
			mBeauty_enable = true;



		}else if(CpuInfo.getInstance().getInfomation().equals("AArch64_638_MT6795T")) {

			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;

		} else if(CpuInfo.getInstance().getInfomation().equals("AArch64_638_Qualcomm Technologies, Inc MSM8916")) {

			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;

		} else if(CpuInfo.getInstance().getInfomation().equals("AArch64_638_Qualcomm Technologies, Inc MSM8939")) {

			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;

		}else if(CpuInfo.getInstance().getInfomation().equals("AArch64_638_Qualcomm Technologies, Inc MSM8976")) {

			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;

		} else if(CpuInfo.getInstance().getInfomation().equals("AArch64_638_Qualcomm Technologies, Inc. MSM8992")) {

			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;

		} else if(CpuInfo.getInstance().getInfomation().equals("AArch64_638_Qualcomm Technologies, Inc MSM8992")) {

			Log.e(TAG, "ABC--------------chuizi");

			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;

		} else if(CpuInfo.getInstance().getInfomation().equals("ARMv7_639_Kirin925")) {

			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;

		} else if(CpuInfo.getInstance().getInfomation().equals("ARMv7_639_MT6732")) {

			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;

		} else if(CpuInfo.getInstance().getInfomation().equals("ARMv7_639_MT6752")) {

			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;

		} else if(CpuInfo.getInstance().getInfomation().equals("ARMv7_639_Qualcomm APQ8084")) {

			mPreview_height = 480;
			mPreview_width  = 640;
			mBeauty_enable = true;

		} else if(CpuInfo.getInstance().getInfomation().equals("ARMv7_639_Qualcomm MSM8974PRO-AC")) {

			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;

		} else if(CpuInfo.getInstance().getInfomation().equals("ARMv7_639_Qualcomm Technologies, Inc MSM8916")) {

			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;

		} else if(CpuInfo.getInstance().getInfomation().equals("ARMv7_639_Qualcomm Technologies, Inc MSM8939")) {

			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;


		}else if(CpuInfo.getInstance().getInfomation().equals("ARMv7_639_SMDK4x12")) {

			mPreview_height = 480;
			mPreview_width  = 640;
			mBeauty_enable = true;


		}else if(CpuInfo.getInstance().getInfomation().equals("ARMv7_639_MT6582")) {

			mPreview_height = 480;
			mPreview_width  = 640;
			mBeauty_enable = true;
			// This branch is one of five that switch the hardware encoder on. MT6797T, MT6797,
			// Leadcore Innopower and MT6595 do the same.
			mHardware_encoder_enable = true;

		} else if (CpuInfo.getInstance().getInfomation().equals("AArch64_638_MT6797T")){
			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;
			mHardware_encoder_enable = true;
		} else if (CpuInfo.getInstance().getInfomation().equals("AArch64_638_MT6797")){
			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;
			mHardware_encoder_enable = true;
		} else if (CpuInfo.getInstance().getInfomation().equals("ARMv7_639_Leadcore Innopower")){
			mPreview_height = 480;
			mPreview_width  = 640;
			mBeauty_enable = true;
			mHardware_encoder_enable = true;
		} else if (CpuInfo.getInstance().getInfomation().equals("ARMv7_639_MT6595")){
			mPreview_height = 720;
			mPreview_width  = 1280;
			mBeauty_enable = true;
			mHardware_encoder_enable = true;
		} else if (CpuInfo.getInstance().getInfomation().equals("AArch64_638_hi6210sft")){
			mPreview_height = 480;
			mPreview_width  = 640;
			mBeauty_enable = true;
			// hi6210sft is the one entry that changes the preview format, to YV12, besides keeping
			// 640x480 with the hardware encoder off.
			mPreview_format = ImageFormat.YV12;
			mHardware_encoder_enable = false;
		}

	}

	/**
	 * synchronized so threads racing on the first call still construct only one instance.
	 */
	public synchronized static AdaptFeature getInstance() {
		if (instance == null)
		{
			instance = new AdaptFeature();
			Log.e(TAG, "ABC------new");
		}

		return  instance;
	}

	/**
	 * True only after a server reply has been applied. The constructor's CPU-based choices alone
	 * leave it false.
	 */
	public boolean AdaptSetted() {
		return paramsSetOK;
	}

	/**
	 * A null adaptParams throws on the first getter. A nonzero dm_error is only logged, and null
	 * info is skipped; in both cases every field and paramsSetOK stay unchanged.
	 */
	public void SetAdaptParams(ServerAdaptParams adaptParams) {
		int dmError = adaptParams.getDm_error();
		if(dmError != 0)
		{
			android.util.Log.e(TAG, "GetAdaptFeatureFromServer error " + dmError);
		}
		else
		{
			ServerAdaptParams.CpuInfo info = adaptParams.getInfo();
			if (info != null) {

				// Only the exact value 1 selects 1280x720; for example, 0 or 2 both give 640x480.
				if (info.getPreview_size() == 1) {
					mPreview_height = 720;
					mPreview_width  = 1280;
				} else {
					mPreview_height = 480;
					mPreview_width  = 640;
				}

				if (info.getColor_format() == 1)
					mPreview_format = ImageFormat.YV12;
				else
					mPreview_format = ImageFormat.NV21;

				// Each flag is off only for 0; any nonzero value, for example 2, turns it on. The
				// encoder and decoder flags below follow the same rule.
				if (info.getBeauty_flag() == 0)
					mBeauty_enable = false;
				else
					mBeauty_enable = true;

				if (info.getHw_encoder_flag() == 0)
					mHardware_encoder_enable = false;
				else
					mHardware_encoder_enable = true;

				if (info.getHw_decoder_flag() == 0)
					mHardware_decoder_enable = false;
				else
					mHardware_decoder_enable = true;

				paramsSetOK = true;
			}
		}
	}
}
