package com.lzf.easyfloat;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int arcWidth = 2130968680;
        public static final int circleColor = 2130968932;
        public static final int closeShapeType = 2130968963;
        public static final int dotAngle = 2130969152;
        public static final int dotSize = 2130969153;
        public static final int durationTime = 2130969175;
        public static final int inRangeColor = 2130969371;
        public static final int loadingColor = 2130969675;
        public static final int normalColor = 2130969850;
        public static final int progressBgColor = 2130969917;
        public static final int progressColor = 2130969918;
        public static final int progressText = 2130969921;
        public static final int progressTextColor = 2130969922;
        public static final int progressTextSize = 2130969923;
        public static final int progressWidth = 2130969924;
        public static final int radius = 2130969943;
        public static final int zoomSize = 2130970607;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int add_normal = 2131230857;
        public static final int add_selected = 2131230858;
        public static final int icon_delete_normal = 2131231451;
        public static final int icon_delete_selected = 2131231452;

        private drawable() {
        }
    }

    public static final class id {
        public static final int circle = 2131362304;
        public static final int iv_add = 2131363145;
        public static final int iv_delete = 2131363228;
        public static final int oval = 2131364997;
        public static final int rect = 2131365154;
        public static final int tv_add = 2131365834;
        public static final int tv_delete = 2131365972;

        private id() {
        }
    }

    public static final class layout {
        public static final int default_add_layout = 2131558698;
        public static final int default_close_layout = 2131558699;

        private layout() {
        }
    }

    public static final class string {
        public static final int add_floating_window = 2131951672;
        public static final int app_name = 2131951733;
        public static final int delete_floating_window = 2131952095;

        private string() {
        }
    }

    public static final class styleable {
        public static final int CircleLoadingView_arcWidth = 0;
        public static final int CircleLoadingView_dotAngle = 1;
        public static final int CircleLoadingView_dotSize = 2;
        public static final int CircleLoadingView_durationTime = 3;
        public static final int CircleLoadingView_loadingColor = 4;
        public static final int[] CircleLoadingView = {R.attr.arcWidth, R.attr.dotAngle, R.attr.dotSize, R.attr.durationTime, R.attr.loadingColor};
        public static final int DefaultCloseView_closeShapeType = 0;
        public static final int DefaultCloseView_inRangeColor = 1;
        public static final int DefaultCloseView_normalColor = 2;
        public static final int DefaultCloseView_zoomSize = 3;
        public static final int[] DefaultCloseView = {R.attr.closeShapeType, R.attr.inRangeColor, R.attr.normalColor, R.attr.zoomSize};
        public static final int TasksCompletedView_circleColor = 0;
        public static final int TasksCompletedView_progressBgColor = 1;
        public static final int TasksCompletedView_progressColor = 2;
        public static final int TasksCompletedView_progressText = 3;
        public static final int TasksCompletedView_progressTextColor = 4;
        public static final int TasksCompletedView_progressTextSize = 5;
        public static final int TasksCompletedView_progressWidth = 6;
        public static final int TasksCompletedView_radius = 7;
        public static final int[] TasksCompletedView = {R.attr.circleColor, R.attr.progressBgColor, R.attr.progressColor, R.attr.progressText, R.attr.progressTextColor, R.attr.progressTextSize, R.attr.progressWidth, R.attr.radius};

        private styleable() {
        }
    }
}
