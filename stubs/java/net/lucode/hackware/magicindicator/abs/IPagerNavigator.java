// Stand-in for the MagicIndicator library: no registry here serves it. Written from the app's calls.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: told of attachment and of the pager's events. */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** Rebuilds from the adapter. */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
