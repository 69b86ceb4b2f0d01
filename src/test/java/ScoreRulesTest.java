/*
 * Checks the best-score rule: checkScore keeps level1BestPlay unless a higher score comes, and
 * writeLevel followed by readLevel restores 2600 with three stars. A completed level closed by
 * touch Ok or by keypad fire gets the same stars, for level 1 and for level 6.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScoreRulesTest {

    @Test
    public void onlyAHigherScoreReplacesTheSavedBest() {
        gameCanvas game = GameHarness.play(GameHarness.startToMenu());
        game.Level = 1;
        game.score.score = 2400;
        game.checkScore();
        game.score.score = 1000;
        game.checkScore();
        assertEquals(2400, game.level1BestPlay);
        game.score.score = 2600;
        game.checkScore();
        assertEquals(2600, game.level1BestPlay);

        game.writeLevel();
        game.level1BestPlay = 0;
        game.readLevel();
        assertEquals(2600, game.level1BestPlay);
        assertEquals(3, GameHarness.frame(game.levelC.starlevel1Button));
    }

    /**
     * Completes the level with the given score and input, then returns the frame that its star
     * button shows.
     */
    private static int complete(gameCanvas game, Buttons level, Buttons stars, int score, boolean keypad) {
        GameHarness.completeLevel(game, level, score, keypad);
        return GameHarness.frame(stars);
    }

    @Test
    public void touchOkAndKeypadOkRateACompletedLevelAlike() {
        menuCanvas menu = GameHarness.startToMenu();
        gameCanvas game = GameHarness.play(menu);
        levelClass levels = game.levelC;
        assertEquals(2, complete(game, levels.level1Button, levels.starlevel1Button, 2100, false));
        assertEquals(2, complete(game, levels.level1Button, levels.starlevel1Button, 2100, true));

        // Level 6 is opened through the menu flag, because on a fresh start it is locked.
        menu.Button6Activate = true;
        assertEquals(2, complete(game, levels.level6Button, levels.starlevel6Button, 6200, false));
        assertEquals(2, complete(game, levels.level6Button, levels.starlevel6Button, 6200, true));
    }
}
