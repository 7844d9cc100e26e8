/*
 * Abstract contract for concrete date-format codecs; subclasses supply the name, both conversions
 * and an availability check.
 */
package unnamed;

import java.text.ParseException;
import java.util.Date;

public abstract class DateTextCodec {

  // 获取日期格式名称
  public abstract String getFormatName();

  // 用于编码
  public abstract String format(Request2 request) throws FormatException, ValidateException;

  // 用于解码 ( String 转日期 )
  public abstract Date parse(String text) throws ParseException;

  // 用于感知编码器的可用性
  public abstract boolean isValid();
}
