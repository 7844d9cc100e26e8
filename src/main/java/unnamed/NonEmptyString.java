/*
 * Holds a string. firstChar throws StringIndexOutOfBoundsException when the string is empty.
 */
package unnamed;

public final class NonEmptyString {

  public final String value;

  public NonEmptyString(String str) { value = str; }

  public char firstChar() { return value.charAt(0); }

  public String getValue() { return this.value; }
}
