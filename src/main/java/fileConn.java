/**
 * File connection holder of the game canvas; the canvas only creates it and calls none of its
 * members.
 */
public class fileConn {

    /**
     * Construction sets nothing, since the class keeps no state.
     */
    public fileConn() {
    }
}
