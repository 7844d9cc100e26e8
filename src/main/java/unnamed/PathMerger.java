/*
 * Builds one Path from the path sources that come before this item in a content list, either by
 * appending them or by a boolean Path.Op picked from the merge model's mode. visit must run first:
 * it moves the iterator back to this item, then takes every earlier PathSource out of the list
 * into pathContents, nearest first. getPath rebuilds resultPath on each call from those sources,
 * and trimPaths forwards to each of them.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class PathMerger implements PathSource, NodeVisitor {
  public final String name;
  public final MergePathsModel mergeModel;
  public final Path firstPath = new Path();
  public final Path otherPaths = new Path();
  public final Path resultPath = new Path();
  public final List<PathSource> pathContents = new ArrayList<>();

  public PathMerger(MergePathsModel mergePathsModel) {
    // Path.op, used by combinePaths, exists only from API 19, so construction fails on older
    // devices.
    if (Build.VERSION.SDK_INT < 19) {
      throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
    } else {
      this.name = mergePathsModel.getName();
      this.mergeModel = mergePathsModel;
    }
  }

  /** Takes every path content that precedes this one in the list and removes it from there. */
  @Override
  public void visit(ListIterator<ContentItem> iterator) {
    // Steps back until this item is returned, leaving the cursor just before it; if this is absent
    // the list is exhausted and nothing is collected.
    while (iterator.hasPrevious() && iterator.previous() != this) {
    }

    while (iterator.hasPrevious()) {
      ContentItem content = iterator.previous();
      if (content instanceof PathSource) {
        this.pathContents.add((PathSource) content);
        // remove deletes the element last returned by previous, so each collected source leaves
        // the list while non-path items stay.
        iterator.remove();
      }
    }

  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public Path getPath() {
    // resultPath is reused across calls, so it is cleared first; a hidden model yields an empty
    // path.
    this.resultPath.reset();
    if (this.mergeModel.isHidden()) {
      return this.resultPath;
    } else {
      switch (this.mergeModel.getMode()) {
        case MERGE:
          this.mergePaths();
          break;
        case ADD:
          this.combinePaths(Path.Op.UNION);
          break;
        case SUBTRACT:
          // REVERSE_DIFFERENCE subtracts firstPath, the nearest preceding source, from the others.
          this.combinePaths(Path.Op.REVERSE_DIFFERENCE);
          break;
        case INTERSECT:
          this.combinePaths(Path.Op.INTERSECT);
          break;
        case EXCLUDE_INTERSECTIONS:
          this.combinePaths(Path.Op.XOR);
      }

      return this.resultPath;
    }
  }

  @Override
  public void trimPaths(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
    for (int i = 0; i < this.pathContents.size(); ++i) {
      this.pathContents.get(i).trimPaths(contentsBefore, contentsAfter);
    }

  }

  private void mergePaths() {
    for (int i = 0; i < this.pathContents.size(); ++i) {
      this.resultPath.addPath(this.pathContents.get(i).getPath());
    }

  }

  /** Combines the first content's path with the union of all the others using the given operation. */
  @TargetApi(19)
  private void combinePaths(Path.Op mOp) {
    // Both scratch paths are reused between calls, so they are cleared before refilling.
    this.otherPaths.reset();
    this.firstPath.reset();

    // Indices from the end down to 1 feed otherPaths; index 0 is kept for the first operand.
    for (int i = this.pathContents.size() - 1; i >= 1; --i) {
      PathSource content = this.pathContents.get(i);
      if (content instanceof ContentGroup) {
        List<PathSource> groupPaths = ((ContentGroup) content).getPathList();

        for (int j = groupPaths.size() - 1; j >= 0; --j) {
          Path path = groupPaths.get(j).getPath();
          // transform changes the returned Path in place before it is appended.
          path.transform(((ContentGroup) content).getTransformationMatrix());
          this.otherPaths.addPath(path);
        }
      } else {
        this.otherPaths.addPath(content.getPath());
      }
    }

    // With no collected sources, get(0) throws IndexOutOfBoundsException, so combining modes need
    // at least one.
    PathSource firstContent = this.pathContents.get(0);
    if (firstContent instanceof ContentGroup) {
      List<PathSource> groupPaths = ((ContentGroup) firstContent).getPathList();

      for (int i = 0; i < groupPaths.size(); ++i) {
        Path path = groupPaths.get(i).getPath();
        path.transform(((ContentGroup) firstContent).getTransformationMatrix());
        this.firstPath.addPath(path);
      }
    } else {
      this.firstPath.set(firstContent.getPath());
    }

    // Example: sources A, B, C at indices 0 to 2 in INTERSECT mode give A intersected with the
    // region of B and C together.
    this.resultPath.op(this.firstPath, this.otherPaths, mOp);
  }
}
