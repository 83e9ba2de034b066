// Stand-in for part of the RxHttp library (rxhttp.wrapper.annotation.Parser); no registry here serves it.
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a parser from which RxHttp's annotation processor makes asXxx methods (name "Response"
 * gives asResponse and asResponseList). No processor runs here: the generated classes are kept
 * in src/main/java/rxhttp.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Parser {
    String name();
}
