#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the AARs' classes on the class paths, compiles and links
# the resources with aapt2 (the libraries' R classes included) and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/flat $T/generated-sources/r
mkdir -p $T/aar $T/flat $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
libs=()
pkgs=()
for aar in $T/aars/*/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar/$name
  unzip -qo "$aar" -d "$d"
  out=$T/classes
  [[ $aar == $T/aars/test/* ]] && out=$T/test-classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $out; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $T/flat/$name.zip
    libs+=(-R $T/flat/$name.zip)
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -f $T/classes/module-info.class $T/test-classes/module-info.class
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -o $T/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --java $T/generated-sources/r --non-final-ids --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  "${libs[@]}" -R $T/flat/app.zip

# The committed R classes stay: every resource they name that the table defines keeps its id.
gen=$T/generated-sources/r/com/solbeno/walletapp/R.java
for committed in src/main/java/com/solbeno/*/R.java; do
  awk 'FNR == 1 { f++ } /static final class|static class/ { t = $0; sub(/.*class /, "", t); sub(/ .*/, "", t) }
    /public static (final )?int [A-Za-z0-9_]+ ?= ?(0x[0-9a-f]+|[0-9]+);/ {
      n = $0; sub(/.*int /, "", n); v = n; sub(/ ?=.*/, "", n); sub(/.*= ?/, "", v); sub(/;.*/, "", v)
      if (v ~ /^0x/) { h = v; v = 0; for (i = 3; i <= length(h); i++) v = v * 16 + index("0123456789abcdef", substr(h, i, 1)) - 1 } else v = v + 0
      if (t == "styleable") next
      if (f == 1) id[t "." n] = v; else if ((t "." n) in id && id[t "." n] != v) { print "id of " t "." n " is " id[t "." n] ", R.java says " v; bad = 1 }
    } END { exit bad }' $gen "$committed"
done
rm $gen

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
EOF
