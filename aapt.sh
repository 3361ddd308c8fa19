#!/usr/bin/env bash
# Builds the app's resources as Android's build would: unpacks the AARs that Maven copied, puts
# their classes on the class paths, and has Debian's aapt compile src/main/res with the libraries'
# res/ into the resource package, writing R.java for the app and for each library's package.
set -euo pipefail
target=$1
cd "$(dirname "$0")"

unpack() { # AAR, folder that takes its classes (both absolute); sets dir to the unpacked AAR
    dir="$target/aar/$(basename "$1" .aar)"
    mkdir -p "$dir" "$2"
    (cd "$dir" && jar xf "$1")
    if [ -f "$dir/classes.jar" ]; then (cd "$2" && jar xf "$dir/classes.jar"); fi
}
for aar in "$target"/aars/test/*.aar; do unpack "$aar" "$target/test-classes"; done
res=(-S src/main/res)
packages=()
for aar in "$target"/aars/app/*.aar; do
    unpack "$aar" "$target/classes"
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/app.ap_"
