/*
 * Works out a view's width and height for content of known size, given a rotation and a resize
 * mode. Callers set the rotation, resize mode and content size first, then pass the incoming
 * measure specs to measure. The result is a two-element array holding the width and then the
 * height.
 */
package unnamed;

import android.view.View;

public class AspectRatioMeasurer {

  public int rotation;
  public int resizeMode;
  public int contentWidth;
  public int contentHeight;

  public void setResizeMode(int resizeMode) {
    this.resizeMode = resizeMode;
  }

  public void setRotation(int rotation) {
    this.rotation = rotation;
  }

  public void setContentSize(int contentWidth, int contentHeight) {
    this.contentWidth = contentWidth;
    this.contentHeight = contentHeight;
  }

  /**
   * 根据旋转角度、缩放模式和内容尺寸计算宽高。
   */
  public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
    // A quarter turn swaps the axes, so the two specs are exchanged with an XOR swap before their
    // sizes are read.
    if (rotation == 90 || rotation == 270) {
      widthMeasureSpec = widthMeasureSpec ^ heightMeasureSpec;
      heightMeasureSpec = widthMeasureSpec ^ heightMeasureSpec;
      widthMeasureSpec = widthMeasureSpec ^ heightMeasureSpec;
    }
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    int height = View.MeasureSpec.getSize(heightMeasureSpec);
    // Until a nonzero content size is set, the full available size is returned unchanged.
    if (contentWidth == 0 || contentHeight == 0) {
      return new int[] {width, height};
    }

    switch (resizeMode) {
      case 1: {
        // Integer division happens before the multiply: a width of 1080 gives 1080/16 = 67, then
        // 603 rather than 607, so a 1080 by 1920 box ends at 1080 by 603.
        int newHeight = width / 16 * 9;
        if (height <= newHeight) {
          width = height / 9 * 16;
        } else {
          height = newHeight;
        }
        break;
      }
      case 2: {
        int newHeight = width / 4 * 3;
        if (height <= newHeight) {
          width = height / 3 * 4;
        } else {
          height = newHeight;
        }
        break;
      }
      case 3: {
        // 直接返回（可能已交换的）原始测量规格
        return new int[] {widthMeasureSpec, heightMeasureSpec};
      }
      case 4: {
        width = contentWidth;
        height = contentHeight;
        break;
      }
      case 5: {
        // Cross-multiplying compares aspect ratios without floats, and the larger dimension is
        // kept so the content covers the box. Content of 1920x1080 in a 1080x1920 box gives
        // 1920*1920 > 1080*1080, so width becomes 3413.
        if (contentWidth * height > width * contentHeight) {
          width = contentWidth * height / contentHeight;
        } else {
          height = contentHeight * width / contentWidth;
        }
        break;
      }
      default: {
        // Fits the content inside the box: the same 1920x1080 content in a 1080x1920 box shrinks
        // height to 1080*1080/1920 = 607. Equal ratios leave both sides unchanged.
        if (contentWidth * height < width * contentHeight) {
          width = contentWidth * height / contentHeight;
        } else if (contentWidth * height > width * contentHeight) {
          height = contentHeight * width / contentWidth;
        }
        break;
      }
    }
    return new int[] {width, height};
  }
}
