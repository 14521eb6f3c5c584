package lorrinor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Hamiltonian {
	
	public static int [][]adjacency;
	public static int n;
	public static int []path;
	
	/**
	 * Keeps the last complete path found; if none exists, the returned array is all zeros with
	 * length n.
	 */
	public static int[] hp(int adjacency[][]) {
		
		Hamiltonian.adjacency= adjacency;

		Hamiltonian.n = adjacency.length;

		path = new int[n];

		hp(new ArrayList<Integer>());
		
		return path;
		
	}

	public static void hp(List<Integer> path) {
		if (path.size() == n) { 		// every node is in the path
			saveSolution(path);
			return;
		} else if (path.size() == 0) { 	// try every node as the starting point
			for (int i = 0; i < n; i++) {
				path.add(i);
				hp(path);
				// Removing the last element after each recursive call restores the list so the
				// next candidate starts from the same prefix.
				path.remove(path.size() - 1);
			}
			return;
		}

		/*
		 * search for path has already some node(s). Its last node will be
		 * considered
		 */
		int lastNode = path.get(path.size() - 1);

		for (int i = 0; i < n; i++) {
			if (!path.contains(i) && adjacency[lastNode][i] != 0) {
				path.add(i);
				hp(path);
				path.remove(path.size() - 1);

			}
		}
	}

	/**
	 * Overwrites the shared array, so the final content is the last Hamiltonian path visited in
	 * search order.
	 */
	public static void saveSolution(List<Integer> path) {
		Iterator<Integer> iterator = path.iterator();
		int i = 0;
				
		while (iterator.hasNext()) {
			Hamiltonian.path[i] = iterator.next();
			i++;
		}
		
	}
}
