/*
 * Declares two methods: double to double, and int to int.
 */
package zalrotra.rapmusic.quiz.iface;

public interface Inter4 {

    double getDouble(double pos);

    int getInt(int pos);
}
