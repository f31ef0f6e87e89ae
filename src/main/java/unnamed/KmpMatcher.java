/*
 * Finds the first occurrence of one byte array inside another with the Knuth-Morris-Pratt method.
 */
package unnamed;

public class KmpMatcher {
    /**
     * 利用KMP算法在data中查找cond的位置，如果查找到则返回起始位置，没有则返回-1
     *
     * @param data 待匹配的数据
     * @param cond 需要匹配的格式
     * @return 起始位置
     */
    public static int indexOf(byte[] data, byte[] cond) {
        int pos = -1;
        int len = cond.length;
        // next[i] is the length of the longest proper prefix of cond that is also a suffix of
        // cond[0..i]; for cond {1,2,1,2} it becomes {0,0,1,2}.
        int[] next = new int[len];
        int j = 0;
        for (int i = 1; i < len; i++) {
            //先根据cond确定next数组的值
            while (j > 0 && cond[j] != cond[i]) {
                //当j==0时，此时j+1后值仍然是0，因此此处在j>0时，进行next[j-1]
                j = next[j - 1];
            }
            if (cond[j] == cond[i]) {
                j++;
            }
            next[i] = j;
        }
        j = 0;
        //根据next去判断data中包含cond的起始位置
        for (int i = 0; i < data.length; i++) {
            // cond must be non-empty: with length 0, the first byte of data makes this loop read
            // cond[0] and throw.
            while (j > 0 && cond[j] != data[i]) {
                j = next[j - 1];
            }
            if (cond[j] == data[i]) {
                j++;
            }
            if (j == len) {
                // i is the index of the last matched byte, so matching {1,2} inside {0,1,2} ends
                // at i=2 and gives start 1.
                pos = i - len + 1;
                break;
            }
        }
        return pos;
    }
}
