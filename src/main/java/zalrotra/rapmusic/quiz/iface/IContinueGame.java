/*
 * Callback taking a level list, an index into it and a non-null action string.
 */
package zalrotra.rapmusic.quiz.iface;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import zalrotra.rapmusic.quiz.entity.Level;

public interface IContinueGame {

    void continueGame(ArrayList<Level> levels, int index, @NotNull String todo);
}
