// Stand-in for the AdColony SDK: one column of a feature-vector query result.
package ads2;

public final class ColumnInfo {
    public final int index;
    public final String name;
    public final int type;

    public ColumnInfo(int index, String name, int type) {
        this.index = index;
        this.name = name;
        this.type = type;
    }
}
