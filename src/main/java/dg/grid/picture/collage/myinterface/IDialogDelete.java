/*
 * Receives the Yes/No choice from DialogExit.
 */
package dg.grid.picture.collage.myinterface;

public interface IDialogDelete {
	void OnYesClick();

	void OnNoClieck();
}
