/*
 * Copies a native ad source into an existing AdInfoModel in a single pass: title, description,
 * icon, image list, button text, render style, logo and ad union. Both arguments must be non-null.
 * Pattern type 2 picks the video style; otherwise three or more images pick the three-image style,
 * and anything else stays big-image.
 */
package unnamed;

import android.text.TextUtils;

import com.misadex.R;
import com.misadex.model.AdInfoModel;
import com.misadex.model.AdRenderStyle;
import com.misadex.widget.adlogo.LogoLabelLayout;
import com.mob.adsdk.nativ.feeds.MobNativeAd;

import java.util.ArrayList;
import java.util.List;

public class MobAdInfoMapper {
    public static void fillAdInfo(AdInfoModel adInfoModel, MobNativeAd adSource) {
        adInfoModel.setObject(adSource);
        adInfoModel.setTitle(adSource.getTitle());
        adInfoModel.setDescription(adSource.getDesc());

        String imageUrl = adSource.getIconUrl();
        adInfoModel.setIconUrl(adSource.getIconUrl());
        List<String> imgUrls = adSource.getImgUrls();
        // A null list is replaced so the size checks below work. With no images but an icon, the
        // icon becomes the only image, so the first image is the icon and the style is big-image.
        if (imgUrls == null)
            imgUrls = new ArrayList<>();
        if (imgUrls.size() == 0 && !TextUtils.isEmpty(imageUrl)) {
            imgUrls.add(imageUrl);
        }
        // Empty string when there are neither images nor an icon.
        adInfoModel.setImgUrl(imgUrls.size() > 0 ? imgUrls.get(0) : "");
        adInfoModel.setImgList(imgUrls);
        // interactionType 为 0 时展示“浏览”，否则展示“下载”
        adInfoModel.setButtonText(adSource.getInteractionType() == 0 ? "浏览" : "下载");
        AdRenderStyle renderStyle = AdRenderStyle.BIG_IMG_TYPE;
        if (adSource.getAdPatternType() == 2) {
            renderStyle = AdRenderStyle.VIDEO_TYPE;
        } else if (imgUrls != null && imgUrls.size() != 0) {
            if (imgUrls.size() < 3) {
                renderStyle = AdRenderStyle.BIG_IMG_TYPE;
            } else if (imgUrls.size() >= 3) {
                renderStyle = AdRenderStyle.THREE_IMG_TYPE;
            }
        }
        adInfoModel.setAdRenderStyle(renderStyle);

        // 添加默认Logo
        if (AppContextUtils.getContext() != null) {
            // The layout is built only to get the logo drawable; without an app context, no logo
            // is set.
            LogoLabelLayout logoLabelLayout = new LogoLabelLayout(AppContextUtils.getContext());
            // 设置Logo
            logoLabelLayout.setAdLogo(R.drawable.ic_mob_logo);
            adInfoModel.setAdLogo(logoLabelLayout.getAdLogo());
        }

        // The ad union is copied only if request params were set on the model before this call.
        if (adInfoModel.getAdRequestParams() != null) {
            adInfoModel.setAdUnion(adInfoModel.getAdRequestParams().getAdUnion());
        }
    }
}
