/*
 * Checks that Hamiltonian.hp, on the path graph 0-1-2, returns the path it finds last.
 */
package lorrinor;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class HamiltonianTest {
	
	@Test
	public void hpReturnsTheLastPathInSearchOrder() {
		// 0 - 1 - 2: the search finds 0 1 2 first, then 2 1 0
		int [][]G = {{0, 1, 0}, {1, 0, 1}, {0, 1, 0}};
		assertArrayEquals(new int[] {2, 1, 0}, Hamiltonian.hp(G));
	}
	
}
