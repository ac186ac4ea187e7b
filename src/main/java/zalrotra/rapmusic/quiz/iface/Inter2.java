/*
 * Declares a no-argument callback and another that receives a Level.
 */
package zalrotra.rapmusic.quiz.iface;

import zalrotra.rapmusic.quiz.entity.Level;

public interface Inter2 {

    void f1I2();

    void f2I2(Level level);
}
