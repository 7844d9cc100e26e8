package unnamed;

@KotlinMetadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/pelvivel/tools/photo/contract/ToolsPhotoContract;", "", "Model", "View", "tools_photo_release"}, k = 1, mv = {1, 4, 2})
public interface PhotoContract {

    interface Model extends BaseModel {
    }

    interface View2 extends BaseView {
    }
}
