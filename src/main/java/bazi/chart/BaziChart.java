/*
 * Holds one chart's pillars, names, dates, ten gods, hidden stems, hidden gods, luck texts and
 * star texts as plain fields behind getters and setters. It is Serializable, so the whole object
 * can be passed on as one value. No setter checks its input. The only derived values are the four
 * element getters, which recompute from the current pillar through CalendarTables on every call.
 * The hidden-god lists start empty and only grow through the add methods, so filling the same
 * chart twice leaves both sets in them.
 */
package bazi.chart;

import bazi.text.CalendarTables;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One birth chart and the texts shown with it. BaziCalculator and NameResultActivity fill it under
 * the names they use; the detail screens read it back under the same names.
 */
public class BaziChart implements Serializable {
    /**
     * Java serialization compares this number on read, and a stream written under a different
     * value is rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each pillar is expected to be two characters, stem then branch. For any other length,
     * elementsOf gives "".
     */
    private String yearPillar, monthPillar, dayPillar, hourPillar;
    private String surname, fullName, birthTime, genderLabel;
    private String lunarDate, zodiac, stars;
    private String monthTenGod, yearTenGod, hourTenGod;
    /**
     * The setters store these arrays as given, without copying, so the caller and the chart hold
     * the same array.
     */
    private String[] yearHiddenStems, monthHiddenStems, dayHiddenStems, hourHiddenStems;
    /**
     * These lists are final and created here, so they are never null. Their getters return the
     * list itself, so a caller's changes show in the chart.
     */
    private final ArrayList<String> yearHiddenGods = new ArrayList<>(), monthHiddenGods = new ArrayList<>(),
            dayHiddenGods = new ArrayList<>(), hourHiddenGods = new ArrayList<>();
    /**
     * The luck texts are kept as single strings, and nothing in this class splits them or checks
     * their format.
     */
    private String luckPillars, luckLifeStages, luckTenGods;
    private String fourPillars, luckStars, yearStars, nameMeaning;
    private long startAge;

    /** The elements of a pillar's stem and branch, e.g. 庚午 gives 金火. */
    private static String elementsOf(String pillar) {
        // A null or wrong-length pillar returns "" instead of throwing, so the element getters can
        // be called before the pillars are set.
        if (pillar == null || pillar.length() != 2)
            return "";
        // CalendarTables.elementOf gives "" for a character that is neither a stem nor a branch. A
        // two-character string that is not a pillar therefore yields a shorter or empty result,
        // not an error.
        return CalendarTables.elementOf(pillar.substring(0, 1)) + CalendarTables.elementOf(pillar.substring(1, 2));
    }

    public String getYearElements() {
        // Nothing is cached, so the result follows any later setYearPillar.
        return elementsOf(yearPillar);
    }

    public String getMonthElements() {
        return elementsOf(monthPillar);
    }

    public String getDayElements() {
        return elementsOf(dayPillar);
    }

    public String getHourElements() {
        return elementsOf(hourPillar);
    }

    public String getYearPillar() {
        return yearPillar;
    }

    public void setYearPillar(String yearPillar) {
        this.yearPillar = yearPillar;
    }

    public String getMonthPillar() {
        return monthPillar;
    }

    public void setMonthPillar(String monthPillar) {
        this.monthPillar = monthPillar;
    }

    public String getDayPillar() {
        return dayPillar;
    }

    public void setDayPillar(String dayPillar) {
        this.dayPillar = dayPillar;
    }

    public String getHourPillar() {
        return hourPillar;
    }

    public void setHourPillar(String hourPillar) {
        this.hourPillar = hourPillar;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public void setGenderLabel(String genderLabel) {
        this.genderLabel = genderLabel;
    }

    public String getLunarDate() {
        return lunarDate;
    }

    public void setLunarDate(String lunarDate) {
        this.lunarDate = lunarDate;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public String getMonthTenGod() {
        return monthTenGod;
    }

    public void setMonthTenGod(String monthTenGod) {
        this.monthTenGod = monthTenGod;
    }

    public String getYearTenGod() {
        return yearTenGod;
    }

    public void setYearTenGod(String yearTenGod) {
        this.yearTenGod = yearTenGod;
    }

    public String getHourTenGod() {
        return hourTenGod;
    }

    public void setHourTenGod(String hourTenGod) {
        this.hourTenGod = hourTenGod;
    }

    public String[] getYearHiddenStems() {
        // Returns the stored array itself, or null until the setter has run.
        return yearHiddenStems;
    }

    public void setYearHiddenStems(String[] yearHiddenStems) {
        this.yearHiddenStems = yearHiddenStems;
    }

    public String[] getMonthHiddenStems() {
        return monthHiddenStems;
    }

    public void setMonthHiddenStems(String[] monthHiddenStems) {
        this.monthHiddenStems = monthHiddenStems;
    }

    public String[] getDayHiddenStems() {
        return dayHiddenStems;
    }

    public void setDayHiddenStems(String[] dayHiddenStems) {
        this.dayHiddenStems = dayHiddenStems;
    }

    public String[] getHourHiddenStems() {
        return hourHiddenStems;
    }

    public void setHourHiddenStems(String[] hourHiddenStems) {
        this.hourHiddenStems = hourHiddenStems;
    }

    public List<String> getYearHiddenGods() {
        // Returns the list in the order the gods were added. Nothing in this class ties its length
        // or order to the hidden-stems array of the same pillar.
        return yearHiddenGods;
    }

    public void addYearHiddenGod(String god) {
        // Appends without checking for null or duplicates, and this class offers no way to remove
        // or clear entries.
        yearHiddenGods.add(god);
    }

    public List<String> getMonthHiddenGods() {
        return monthHiddenGods;
    }

    public void addMonthHiddenGod(String god) {
        monthHiddenGods.add(god);
    }

    public List<String> getDayHiddenGods() {
        return dayHiddenGods;
    }

    public void addDayHiddenGod(String god) {
        dayHiddenGods.add(god);
    }

    public List<String> getHourHiddenGods() {
        return hourHiddenGods;
    }

    public void addHourHiddenGod(String god) {
        hourHiddenGods.add(god);
    }

    public String getLuckPillars() {
        return luckPillars;
    }

    public void setLuckPillars(String luckPillars) {
        this.luckPillars = luckPillars;
    }

    public String getLuckLifeStages() {
        return luckLifeStages;
    }

    public void setLuckLifeStages(String luckLifeStages) {
        this.luckLifeStages = luckLifeStages;
    }

    public String getLuckTenGods() {
        return luckTenGods;
    }

    public void setLuckTenGods(String luckTenGods) {
        this.luckTenGods = luckTenGods;
    }

    public void setStartAge(long startAge) {
        this.startAge = startAge;
    }

    public void setFourPillars(String fourPillars) {
        this.fourPillars = fourPillars;
    }

    public String getLuckStars() {
        return luckStars;
    }

    public void setLuckStars(String luckStars) {
        this.luckStars = luckStars;
    }

    public void setYearStars(String yearStars) {
        this.yearStars = yearStars;
    }

    public String getNameMeaning() {
        return nameMeaning;
    }

    public void setNameMeaning(String nameMeaning) {
        this.nameMeaning = nameMeaning;
    }
}
