package com.quavatro.meelivevideo;

/**
 * The device-adaptation answer of the server (parsed from JSON): an error code and, when it is 0,
 * the flags for this CPU.
 */
public class ServerAdaptParams {

    private int dm_error;
    private CpuInfo info;

    public int getDm_error() {
        return dm_error;
    }

    public void setDm_error(int dm_error) {
        this.dm_error = dm_error;
    }

    public CpuInfo getInfo() {
        return info;
    }

    public void setInfo(CpuInfo info) {
        this.info = info;
    }

    public static class CpuInfo {
        private int preview_size;
        private int color_format;
        private int beauty_flag;
        private int hw_encoder_flag;
        private int hw_decoder_flag;

        public int getPreview_size() {
            return preview_size;
        }

        public void setPreview_size(int preview_size) {
            this.preview_size = preview_size;
        }

        public int getColor_format() {
            return color_format;
        }

        public void setColor_format(int color_format) {
            this.color_format = color_format;
        }

        public int getBeauty_flag() {
            return beauty_flag;
        }

        public void setBeauty_flag(int beauty_flag) {
            this.beauty_flag = beauty_flag;
        }

        public int getHw_encoder_flag() {
            return hw_encoder_flag;
        }

        public void setHw_encoder_flag(int hw_encoder_flag) {
            this.hw_encoder_flag = hw_encoder_flag;
        }

        public int getHw_decoder_flag() {
            return hw_decoder_flag;
        }

        public void setHw_decoder_flag(int hw_decoder_flag) {
            this.hw_decoder_flag = hw_decoder_flag;
        }
    }
}
