/*
 * Declares a single callback method that receives a Category.
 */
package zalrotra.rapmusic.quiz.iface;

import zalrotra.rapmusic.quiz.entity.Category;

public interface Inter3 {

    void gun1(Category category);
}
