/*
 * Gathers shared string keys for passing extras between screens, plus a few int codes, all as
 * static constants. The class also exposes one instance, although it has no instance state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class IntentExtraKeys {

	@NotNull
	public static final IntentExtraKeys INSTANCE=new IntentExtraKeys();

	@NotNull
	public static final String beanStringKey="key_bean_string";

	@NotNull
	public static final String bgShowWaterMarkKey="key_bg_show_water_mark";

	@NotNull
	public static final String templateListSourceKey="template_list_source";
	public static final int templateSourceInput=2;

	@NotNull
	public static final String takePhotoPathKey="take_photo_path";
	@NotNull
	public static final String cutPhotoPathKey="cut_photo_path";

	@NotNull
	public static final String resultImagePathKey="result_image_path";

	@NotNull
	public static final String bgTemplateImageUrlKey="bg_template_image_url";
	@NotNull
	public static final String bgTemplateImageNameKey="bg_template_image_name";

	@NotNull
	public static final String bgTemplateCategoryIdKey="bg_template_category_id";
	@NotNull
	public static final String bgTemplateItemIdKey="bg_template_item_id";

	/**
	 * The int constants below are separate values and are not stored under this key by anything in
	 * this class.
	 */
	@NotNull
	public static final String requestCodeKey="request_code";
	public static final int requestCodeCamera=1;
	public static final int requestCodeAlbum=102;

	@NotNull
	public static final String outDataPageNumKey="out_data_page_num";
	@NotNull
	public static final String outDataListKey="out_data_list";
	@NotNull
	public static final String outDataIndexKey="out_data_index";

}
