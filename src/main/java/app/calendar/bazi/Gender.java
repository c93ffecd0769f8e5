/*
 * Two genders, each with a numeric id and a Chinese label; fromId maps 2 to MALE and any other id
 * to FEMALE.
 */
package app.calendar.bazi;

public enum Gender {
	MALE(2, "男"),
	FEMALE(1, "女");

	public int id;
	public String label;

	Gender(int id, String label) {
		this.id = id;
		this.label = label;
	}

	public int getId() {
		return id;
	}

	public static Gender fromId(int id) {
		return id == MALE.getId() ? MALE : FEMALE;
	}

}
