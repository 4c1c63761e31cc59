/*
 * Video link with a display label, ordered by the number in its label when the other label looks
 * numeric, otherwise by label length.
 */
package com.ixvaria.easyplexsupportedhosts.Model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VideoSource implements Comparable {

  public String label;
  public String url;

  @Override
  public int compareTo(Object obj) {

    VideoSource compare = (VideoSource) obj;

    final String input = compare.label;
    Pattern pattern =
        Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE);
    Matcher matcher = pattern.matcher(input);

    int num1;
    int num2;

    // Only the other label is tested: "720p" against "1080p" strips to 720 and 1080, giving -360,
    // so lower numbers sort first.
    if (matcher.find()) {
      num1 = Integer.valueOf(this.label.replaceAll("\\D+", ""));
      num2 = Integer.valueOf(compare.label.replaceAll("\\D+", ""));
    } else {
      num1 = label.length();
      num2 = compare.label.length();
    }

    return num1 - num2;
  }

  @Override
  public String toString() {
    return label;
  }
}
