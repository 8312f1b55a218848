package model;

/**
 * One entry of a wallet or home function grid. Its callers hold, sort and test entries for null
 * without reading any field of them.
 */
public class WalletFunctionItem {
}
