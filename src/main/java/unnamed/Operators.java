/*
 * Groups small Selector implementations that turn a RenderHandler's index or selection state into
 * an ArgumentSource. The filters extend BooleanPredicateBranch, which maps each test result to the
 * shared TRUE or FALSE BooleanCondition. The pickers wrap the index, or the index plus one, in an
 * IndexValue. The splitters map index parity to a fixed StringValue. IndexPicker returns a
 * ListPicker that cycles through a list by index. None of these reads the Environment2 argument.
 */
package unnamed;

import java.util.List;

public class Operators {

  /**
   * 奇数过滤器，当索引是奇数时为真，否则为假。
   */
  public static class OddFilter extends BooleanPredicateBranch {
    @Override
    public boolean test(RenderHandlerRegistry.RenderHandler handler, Environment2 environment) {
      // Java's % keeps the sign of the dividend, so a negative odd index gives -1, which is still
      // not 0 and counts as odd.
      return handler.getIndex() % 2 != 0;
    }
  }

  /**
   * 偶数过滤器，当索引是偶数时为真，否则为假。
   */
  public static class EvenFilter extends BooleanPredicateBranch {

    @Override
    public boolean test(RenderHandlerRegistry.RenderHandler handler, Environment2 environment) {
      // A negative even index also gives 0 here, so it counts as even too.
      return handler.getIndex() % 2 == 0;
    }
  }

  /**
   * 0 位过滤器，当索引为 0 时为真，否则为假。
   */
  public static class ZeroFilter extends BooleanPredicateBranch {
    @Override
    public boolean test(RenderHandlerRegistry.RenderHandler handler, Environment2 environment) {
      return handler.getIndex() == 0;
    }
  }

  /**
   * 检查是否未选中的过滤器。如果当前点未选中时，则为 true，否则为 false。
   */
  public static class NotSelectedFilter extends BooleanPredicateBranch {
    @Override
    public boolean test(RenderHandlerRegistry.RenderHandler handler, Environment2 environment) {
      return !handler.isSelected();
    }
  }

  /**
   * 选中过滤器。如果当前点已经被选中时，则为 true，否则为 false。
   */
  public static class SelectedFilter extends BooleanPredicateBranch {
    @Override
    public boolean test(RenderHandlerRegistry.RenderHandler handler, Environment2 environment) {
      return handler.isSelected();
    }
  }


  /**
   * 增量选取器，返回索引加一。
   */
  public static class IncrementPicker extends Selector {
    @Override
    public ArgumentSource select(RenderHandlerRegistry.RenderHandler handler, Environment2 environment)
        throws EvalException {
      // Index 0 yields 1, which gives one-based numbering; an index of Integer.MAX_VALUE would
      // wrap to a negative.
      return new IndexValue(handler.getIndex() + 1);
    }
  }

  /**
   * 恒等选取器，返回索引本身。
   */
  public static class IdentityPicker extends Selector {
    @Override
    public ArgumentSource select(RenderHandlerRegistry.RenderHandler handler, Environment2 environment)
        throws EvalException {
      return new IndexValue(handler.getIndex());
    }
  }

  /**
   * 奇偶拆分器，索引为偶数时返回 "Odd"，否则返回 "Even"。
   */
  public static class OddEvenSplitter extends Selector {
    /**
     * The choices are shared static constants, so select returns the same objects on every call
     * without allocating.
     */
    public static final StringValue ODD_CHOICE = new StringValue("Odd");
    public static final StringValue EVEN_CHOICE = new StringValue("Even");

    @Override
    public ArgumentSource select(RenderHandlerRegistry.RenderHandler handler, Environment2 environment)
        throws EvalException {
      return handler.getIndex() % 2 == 0 ? ODD_CHOICE : EVEN_CHOICE;
    }
  }

  /**
   * 小写奇偶拆分器，索引为偶数时返回 "odd"，否则返回 "even"。
   */
  public static class LowercaseOddEvenSplitter extends Selector {
    public static final StringValue ODD_CHOICE = new StringValue("odd");
    public static final StringValue EVEN_CHOICE = new StringValue("even");

    @Override
    public ArgumentSource select(RenderHandlerRegistry.RenderHandler handler, Environment2 environment)
        throws EvalException {
      return handler.getIndex() % 2 == 0 ? ODD_CHOICE : EVEN_CHOICE;
    }
  }

  /**
   * 索引选择器，按索引对列表长度取模选取元素。
   */
  public static class IndexPicker extends Selector {

    @Override
    public ArgumentSource select(RenderHandlerRegistry.RenderHandler handler, Environment2 environment)
        throws EvalException {
      return new Picker(handler);
    }

    /**
     * Inner, non-static class, so each Picker also keeps a reference to the IndexPicker that
     * created it.
     */
    public class Picker implements ListPicker {
      public final RenderHandlerRegistry.RenderHandler source;

      private Picker(RenderHandlerRegistry.RenderHandler handler) {
        this.source = handler;
      }

      @Override
      public Object pick(List options) throws ConversionException {
        // A lower bound of 1 is requested so that an empty list is checked before the modulo
        // below, which would divide by zero when the size is 0.
        checkRange(options, 1, Integer.MAX_VALUE);

        // The index wraps around the list: index 5 over three options picks element 2.
        int idx = source.getIndex() % options.size();
        return options.get(idx);
      }
    }
  }

  /**
   * 布尔谓词分支，根据谓词结果返回布尔条件。
   */
  public static abstract class BooleanPredicateBranch extends Selector {

    /**
     * Subclasses supply only this predicate; select is final, so every filter returns one of the
     * two shared condition objects.
     */
    public abstract boolean test(RenderHandlerRegistry.RenderHandler handler, Environment2 environment);

    @Override
    public final ArgumentSource select(RenderHandlerRegistry.RenderHandler handler,
                                       Environment2 environment) throws EvalException {
      return test(handler, environment) ? BooleanCondition.TRUE_CONDITION : BooleanCondition.FALSE_CONDITION;
    }
  }
}
