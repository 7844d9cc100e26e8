// Stands in for com.jude.rollviewpager.HintView (RollViewPager, JitPack only): the page indicator contract.
package unnamed;

public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
