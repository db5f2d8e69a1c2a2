// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, not served): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
