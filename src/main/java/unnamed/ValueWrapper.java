/*
 * Holds an int or any object through ValueHolder and formats the value with String.valueOf, so
 * null formats as "null".
 */
package unnamed;

public class ValueWrapper extends ValueHolder {

  public ValueWrapper(int value) {
    super(new Integer(value));

  }
  public ValueWrapper(Object value){
    super(value);
  }

  @Override
  public String format(Object value) {
    return String.valueOf(value);
  }
}
