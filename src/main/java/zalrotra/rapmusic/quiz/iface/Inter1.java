/*
 * Declares two callbacks: one taking two ints, one a string and double.
 */
package zalrotra.rapmusic.quiz.iface;

public interface Inter1 {

    void fun1Inter1(int cat, int pos);

    void fun2Inter1(String text, double value);
}
