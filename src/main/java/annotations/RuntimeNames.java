/*
 * Annotation holding an array of strings, readable through reflection at run time.
 */
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeNames {
  String[] value();
}
