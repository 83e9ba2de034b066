// Stand-in for the MagicIndicator library: no registry here serves it. Written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab title. While the pager scrolls from page i towards page i+1 by a fraction f, title i gets
 * onLeave(i, .., f, ..) and title i+1 gets onEnter(i+1, .., f, ..); f = 0 means title i is fully selected.
 * leftToRight tells that the pages move towards higher indexes.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
