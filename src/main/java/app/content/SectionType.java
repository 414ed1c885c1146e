/*
 * Fixed set of twelve section kinds used to tag sections, categories and lessons.
 */
package app.content;

public enum SectionType {
    Programming,
    ProgrammingAdv,
    Communication,
    Components,
    Sensors,
    Modules,
    Boards,
    Favorites,
    QA,
    Apps,
    Search,
    Error
}
